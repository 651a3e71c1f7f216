/*
 * Describes the LabelModel entity to ObjectBox: entity ID 2 and three properties, id, title and
 * updateTime. These are held as static fields and returned through the EntityInfo getters.
 * LabelModelCursor reads its property IDs from here, and MyObjectBox registers __INSTANCE with the
 * builder, so these IDs must match the model built there.
 */
package com.ralvidex.guobiao.model;

import io.objectbox.EntityInfo;

/**
 * Properties for entity "LabelModel".
 */
public final class LabelModel_ implements EntityInfo<LabelModel> {

    public static final String __DB_NAME = "LabelModel";

    public static final Class<LabelModel> __ENTITY_CLASS = LabelModel.class;

    public static final String __ENTITY_NAME = "LabelModel";

    public static final int __ENTITY_ID = 2;

    public static final io.objectbox.internal.CursorFactory<LabelModel> __CURSOR_FACTORY = new LabelModelCursor.Factory();
    static final LabelModelIdGetter __ID_GETTER = new LabelModelIdGetter();

    /**
     * __INSTANCE must stay above the Property fields, since static fields initialise in order and
     * each Property takes it.
     */
    public final static LabelModel_ __INSTANCE = new LabelModel_();

    /**
     * Position 0 with ID 1, flagged as the ID property; title and updateTime follow with positions
     * 1 and 2 and IDs 2 and 3.
     */
    public final static io.objectbox.Property<LabelModel> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static io.objectbox.Property<LabelModel> title = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "title");

    /**
     * A long, matching PropertyType.Long in MyObjectBox.
     */
    public final static io.objectbox.Property<LabelModel> updateTime = new io.objectbox.Property<>(__INSTANCE, 2, 3, long.class, "updateTime");

    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<LabelModel>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            title,
            updateTime
    };

    public final static io.objectbox.Property<LabelModel> __ID_PROPERTY = id;

    @Override
    public io.objectbox.Property<LabelModel>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public io.objectbox.Property<LabelModel> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.CursorFactory<LabelModel> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<LabelModel> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Class<LabelModel> getEntityClass() {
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

    static final class LabelModelIdGetter implements io.objectbox.internal.IdGetter<LabelModel> {
        @Override
        public long getId(LabelModel entity) {
            return entity.getId();
        }

    }
}
