package cn.cyvoto.networkrequest.model;

/**
 * A store photo slot as NewStoreInformationActivity keeps it in a list. No member of it is read
 * yet; the slots it shows come from StoreInfoModel.
 */
public class PhotoModel {
}
