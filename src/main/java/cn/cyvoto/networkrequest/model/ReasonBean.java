package cn.cyvoto.networkrequest.model;

/**
 * One reason the user can pick (cancel or refusal reasons). Read with fastjson, so every property
 * has a setter. id is the code sent back with the choice; evidenceNeed says whether that reason
 * asks for evidence pictures.
 */
public class ReasonBean {

    /**
     * Code sent back with the chosen reason. fastjson fills it through setId.
     */
    private String id;
    private String name;
    /**
     * A reason without this key in the JSON reads as false, so no evidence is asked for.
     */
    private boolean evidenceNeed;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isEvidenceNeed() {
        return evidenceNeed;
    }

    public void setEvidenceNeed(boolean evidenceNeed) {
        this.evidenceNeed = evidenceNeed;
    }
}
