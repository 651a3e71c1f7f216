/*
 * Writes LabelModel objects into an ObjectBox store in a single collect call. It takes the title
 * and updateTime property IDs from LabelModel_ and reads the entity's ID through the shared
 * getter. The Factory lets the store create one cursor per transaction.
 */
package com.ralvidex.guobiao.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for "LabelModel".
 */
@SuppressWarnings("unused")
public final class LabelModelCursor extends Cursor<LabelModel> {

    private final static LabelModel_.LabelModelIdGetter ID_GETTER = LabelModel_.__ID_GETTER;
    final static class Factory implements CursorFactory<LabelModel> {
        @Override
        public Cursor<LabelModel> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new LabelModelCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }


    private final static int __ID_title = LabelModel_.title.id;
    private final static int __ID_updateTime = LabelModel_.updateTime.id;

    public LabelModelCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LabelModel_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(LabelModel entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    @SuppressWarnings("unused")
    public long put(LabelModel entity) {
        String title = entity.getTitle();
        // A null title gives slot ID 0, so the title pair writes nothing. updateTime is a long and
        // always goes with its real ID, and every other slot is passed as ID 0.
        int __id1 = title != null ? __ID_title : 0;

        // single-step put, flagged as complete
        long id = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id1, title, 0, null, 0, null, 0, null, __ID_updateTime, entity.getUpdateTime(),
                0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0);
        // Storing the returned ID on the entity lets later getId calls return what the store
        // reported.
        entity.setId(id);
        return id;
    }
}
