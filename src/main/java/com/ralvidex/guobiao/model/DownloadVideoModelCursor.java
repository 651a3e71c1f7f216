/*
 * Writes DownloadVideoModel objects into an ObjectBox store. It reads each field through its
 * getter and hands property ID and value pairs to the base Cursor's collect calls. The property
 * IDs are copied from the DownloadVideoModel_ metadata when the class loads. The ID lookup reuses
 * that class's shared ID getter. The nested Factory is what the metadata exposes so the store can
 * build one cursor per transaction.
 */
package com.ralvidex.guobiao.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for "DownloadVideoModel".
 */
@SuppressWarnings("unused")
public final class DownloadVideoModelCursor extends Cursor<DownloadVideoModel> {

    private final static DownloadVideoModel_.DownloadVideoModelIdGetter ID_GETTER = DownloadVideoModel_.__ID_GETTER;
    /**
     * Builds one cursor for a given transaction and native cursor handle, and keeps no state of
     * its own.
     */
    final static class Factory implements CursorFactory<DownloadVideoModel> {
        @Override
        public Cursor<DownloadVideoModel> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DownloadVideoModelCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }


    /**
     * Each is the schema property ID that the collect calls key values by, for example
     * __ID_gv_length is 13 and __ID_good_name is 14.
     */
    private final static int __ID_user_id = DownloadVideoModel_.user_id.id;
    private final static int __ID_good_id = DownloadVideoModel_.good_id.id;
    private final static int __ID_good_img = DownloadVideoModel_.good_img.id;
    private final static int __ID_gv_id = DownloadVideoModel_.gv_id.id;
    private final static int __ID_gv_name = DownloadVideoModel_.gv_name.id;
    private final static int __ID_gv_length = DownloadVideoModel_.gv_length.id;
    private final static int __ID_gv_url = DownloadVideoModel_.gv_url.id;
    private final static int __ID_click_count = DownloadVideoModel_.click_count.id;
    private final static int __ID_shop_price = DownloadVideoModel_.shop_price.id;
    private final static int __ID_download_speed = DownloadVideoModel_.download_speed.id;
    private final static int __ID_download_status = DownloadVideoModel_.download_status.id;
    private final static int __ID_download_progress = DownloadVideoModel_.download_progress.id;
    private final static int __ID_good_name = DownloadVideoModel_.good_name.id;

    /**
     * Binds to the DownloadVideoModel_ singleton so the base cursor knows this entity's
     * properties.
     */
    public DownloadVideoModelCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DownloadVideoModel_.__INSTANCE, boxStore);
    }

    /**
     * Goes through the shared getter, which returns entity.getId().
     */
    @Override
    public long getId(DownloadVideoModel entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    @SuppressWarnings("unused")
    public long put(DownloadVideoModel entity) {
        // The eleven string properties are split four, four and three across three calls, since
        // each collect400000 call takes four string pairs. The first call must carry
        // PUT_FLAG_FIRST and the last PUT_FLAG_COMPLETE.
        String user_id = entity.getUser_id();
        // A null string gets slot ID 0, so that pair writes nothing; for example, a null user_id
        // makes __id1 0 and the first slot carries no property.
        int __id1 = user_id != null ? __ID_user_id : 0;
        String good_id = entity.getGood_id();
        int __id2 = good_id != null ? __ID_good_id : 0;
        String good_img = entity.getGood_img();
        int __id3 = good_img != null ? __ID_good_img : 0;
        String gv_id = entity.getGv_id();
        int __id4 = gv_id != null ? __ID_gv_id : 0;

        // first part of a multi-step put
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, user_id, __id2, good_id, __id3, good_img, __id4, gv_id);

        String gv_name = entity.getGv_name();
        int __id5 = gv_name != null ? __ID_gv_name : 0;
        String gv_length = entity.getGv_length();
        int __id6 = gv_length != null ? __ID_gv_length : 0;
        String gv_url = entity.getGv_url();
        int __id7 = gv_url != null ? __ID_gv_url : 0;
        String click_count = entity.getClick_count();
        int __id8 = click_count != null ? __ID_click_count : 0;

        // Middle step: flags 0 marks neither start nor end. Like the first step it passes 0 where
        // the final call passes the entity ID.
        collect400000(cursor, 0, 0,
                __id5, gv_name, __id6, gv_length, __id7, gv_url, __id8, click_count);

        // The last three strings travel with the two int properties. download_status and
        // download_progress are primitives, so they always carry their real IDs and are written
        // even when 0. Every unused slot is given ID 0.
        String shop_price = entity.getShop_price();
        int __id9 = shop_price != null ? __ID_shop_price : 0;
        String download_speed = entity.getDownload_speed();
        int __id10 = download_speed != null ? __ID_download_speed : 0;
        String good_name = entity.getGood_name();
        int __id14 = good_name != null ? __ID_good_name : 0;

        // final part, completes the put
        long id = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id9, shop_price, __id10, download_speed, __id14, good_name, 0, null, __ID_download_status, entity.getDownload_status(),
                __ID_download_progress, entity.getDownload_progress(), 0, 0L, 0, 0, 0, 0, 0, 0,
                0, 0.0F, 0, 0.0);
        // Writing the returned ID back onto the entity means later getId calls see the ID the
        // store reported.
        entity.setId(id);
        return id;
    }
}
