package cn.cyvoto.networkrequest.model;

/**
 * One dispatch strategy shown on the dispatch settings: its name and what it does.
 */
public class TacticsBean {
    private String name;
    private String instructions;

    /**
     * Stores both values as given, nulls included. Unlike TextSubBean, there is no no-arg
     * constructor.
     */
    public TacticsBean(String name, String instructions) {
        this.name = name;
        this.instructions = instructions;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }
}
