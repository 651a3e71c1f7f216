/*
 * Describes the DownloadVideoModel entity to ObjectBox: its names, entity ID, one Property per
 * field, the cursor factory and the ID getter. All of these are held in static fields and returned
 * by the EntityInfo getters. DownloadVideoModelCursor reads property IDs from here when it puts
 * objects, and MyObjectBox registers __INSTANCE with the store builder. The entity ID and every
 * property ID here must equal the ones MyObjectBox builds into the model, or the two descriptions
 * disagree.
 */
package com.ralvidex.guobiao.model;

import io.objectbox.EntityInfo;

/**
 * Properties for entity "DownloadVideoModel".
 */
public final class DownloadVideoModel_ implements EntityInfo<DownloadVideoModel> {

    public static final String __DB_NAME = "DownloadVideoModel";

    public static final Class<DownloadVideoModel> __ENTITY_CLASS = DownloadVideoModel.class;

    public static final String __ENTITY_NAME = "DownloadVideoModel";

    /**
     * Must match entityBuilder.id(1, ...) in MyObjectBox.
     */
    public static final int __ENTITY_ID = 1;

    /**
     * This factory is what the store uses to get a DownloadVideoModelCursor for each transaction.
     */
    public static final io.objectbox.internal.CursorFactory<DownloadVideoModel> __CURSOR_FACTORY = new DownloadVideoModelCursor.Factory();
    static final DownloadVideoModelIdGetter __ID_GETTER = new DownloadVideoModelIdGetter();

    /**
     * Static fields initialise in textual order, so __INSTANCE has to stay above the Property
     * fields that pass it; if it were moved below them, they would receive null.
     */
    public final static DownloadVideoModel_ __INSTANCE = new DownloadVideoModel_();

    /**
     * Arguments are the owning entity info, the position in __ALL_PROPERTIES, the schema property
     * ID, the Java type and the name. The extra true and "id" mark this as the ID property,
     * matching PropertyFlags.ID in MyObjectBox.
     */
    public final static io.objectbox.Property<DownloadVideoModel> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static io.objectbox.Property<DownloadVideoModel> user_id = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "user_id");

    public final static io.objectbox.Property<DownloadVideoModel> good_id = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "good_id");

    public final static io.objectbox.Property<DownloadVideoModel> good_img = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "good_img");

    public final static io.objectbox.Property<DownloadVideoModel> gv_id = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "gv_id");

    public final static io.objectbox.Property<DownloadVideoModel> gv_name = new io.objectbox.Property<>(__INSTANCE, 5, 6, String.class, "gv_name");

    /**
     * Index 6 but property ID 13: schema IDs are not kept in field order, so code must use .id and
     * never the array position.
     */
    public final static io.objectbox.Property<DownloadVideoModel> gv_length = new io.objectbox.Property<>(__INSTANCE, 6, 13, String.class, "gv_length");

    public final static io.objectbox.Property<DownloadVideoModel> gv_url = new io.objectbox.Property<>(__INSTANCE, 7, 7, String.class, "gv_url");

    public final static io.objectbox.Property<DownloadVideoModel> click_count = new io.objectbox.Property<>(__INSTANCE, 8, 8, String.class, "click_count");

    public final static io.objectbox.Property<DownloadVideoModel> shop_price = new io.objectbox.Property<>(__INSTANCE, 9, 9, String.class, "shop_price");

    public final static io.objectbox.Property<DownloadVideoModel> download_speed = new io.objectbox.Property<>(__INSTANCE, 10, 10, String.class, "download_speed");

    /**
     * An int, matching PropertyType.Int in MyObjectBox; the cursor always writes it, since an int
     * cannot be null.
     */
    public final static io.objectbox.Property<DownloadVideoModel> download_status = new io.objectbox.Property<>(__INSTANCE, 11, 11, int.class, "download_status");

    public final static io.objectbox.Property<DownloadVideoModel> download_progress = new io.objectbox.Property<>(__INSTANCE, 12, 12, int.class, "download_progress");

    /**
     * Position 13 but ID 14, the highest property ID, which is why MyObjectBox sets lastPropertyId
     * to 14.
     */
    public final static io.objectbox.Property<DownloadVideoModel> good_name = new io.objectbox.Property<>(__INSTANCE, 13, 14, String.class, "good_name");

    /**
     * Entries follow each Property's position argument, 0 to 13. The array must stay below the
     * fields it lists, or it would capture nulls during static initialisation.
     */
    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<DownloadVideoModel>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            user_id,
            good_id,
            good_img,
            gv_id,
            gv_name,
            gv_length,
            gv_url,
            click_count,
            shop_price,
            download_speed,
            download_status,
            download_progress,
            good_name
    };

    /**
     * Same object as id; this is what getIdProperty returns.
     */
    public final static io.objectbox.Property<DownloadVideoModel> __ID_PROPERTY = id;

    /**
     * Returns the shared static array itself, not a copy.
     */
    @Override
    public io.objectbox.Property<DownloadVideoModel>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public io.objectbox.Property<DownloadVideoModel> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.CursorFactory<DownloadVideoModel> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<DownloadVideoModel> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Class<DownloadVideoModel> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }


    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the ID straight from the entity; the cursor's getId goes through this shared instance.
     */
    static final class DownloadVideoModelIdGetter implements io.objectbox.internal.IdGetter<DownloadVideoModel> {
        @Override
        public long getId(DownloadVideoModel entity) {
            return entity.getId();
        }

    }
}
