/*
 * Sets up the ObjectBox store for both entities. getModel describes DownloadVideoModel and
 * LabelModel with a ModelBuilder and serialises them to bytes. builder() hands those bytes to a
 * BoxStoreBuilder along with each entity's info singleton. Every ID here must match the
 * corresponding _ class, for example LabelModel's entity ID 2 and gv_length's property ID 13.
 */
package com.ralvidex.guobiao.model;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

public class MyObjectBox {

  /**
   * Returns the builder without calling build, so callers finish creating the store themselves.
   */
  public static BoxStoreBuilder builder() {
    BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
    builder.entity(DownloadVideoModel_.__INSTANCE);
    builder.entity(LabelModel_.__INSTANCE);
    return builder;
  }

  private static byte[] getModel() {
    ModelBuilder modelBuilder = new ModelBuilder();
    // 2 is the highest entity ID below, and the paired long is the same value LabelModel passes to
    // its own id call.
    modelBuilder.lastEntityId(2, 881164765202133827L);
    // No property below declares an index or a relation, and both calls pass zeros.
    modelBuilder.lastIndexId(0, 0);
    modelBuilder.lastRelationId(0, 0);
    buildEntityDownloadVideoModel(modelBuilder);
    buildEntityLabelModel(modelBuilder);
    return modelBuilder.build();
  }

  private static void buildEntityDownloadVideoModel(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DownloadVideoModel");
    // lastPropertyId 14 names good_name, the highest property ID, and uses the same long that
    // good_name is given.
    entityBuilder.id(1, 6502588174129224268L).lastPropertyId(14, 139951552939444311L);
    entityBuilder.property("id", PropertyType.Long).id(1, 6557752750033720439L).flags(PropertyFlags.ID);
    entityBuilder.property("user_id", PropertyType.String).id(2, 4629410520988374816L);
    entityBuilder.property("good_id", PropertyType.String).id(3, 1092195923123148773L);
    entityBuilder.property("good_img", PropertyType.String).id(4, 8409996697502500103L);
    entityBuilder.property("gv_id", PropertyType.String).id(5, 2049520614798322824L);
    entityBuilder.property("gv_name", PropertyType.String).id(6, 4219315077285692805L);
    // gv_length is added seventh but keeps ID 13; the order of property calls follows the
    // positions in DownloadVideoModel_, not the IDs.
    entityBuilder.property("gv_length", PropertyType.String).id(13, 566079767674083683L);
    entityBuilder.property("gv_url", PropertyType.String).id(7, 1993685036118268100L);
    entityBuilder.property("click_count", PropertyType.String).id(8, 2590929192038563200L);
    entityBuilder.property("shop_price", PropertyType.String).id(9, 3182541922804095518L);
    entityBuilder.property("download_speed", PropertyType.String).id(10, 4919910175433887187L);
    entityBuilder.property("download_status", PropertyType.Int).id(11, 4433695407686534639L);
    entityBuilder.property("download_progress", PropertyType.Int).id(12, 2416093027534210804L);
    entityBuilder.property("good_name", PropertyType.String).id(14, 139951552939444311L);
    // Closes this entity so the next modelBuilder.entity call starts a fresh one.
    entityBuilder.entityDone();
  }

  private static void buildEntityLabelModel(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("LabelModel");
    // lastPropertyId 3 matches updateTime, the highest of LabelModel's three property IDs, with
    // the same paired long.
    entityBuilder.id(2, 881164765202133827L).lastPropertyId(3, 7276607193940707262L);
    entityBuilder.property("id", PropertyType.Long).id(1, 7099541507793618344L).flags(PropertyFlags.ID);
    entityBuilder.property("title", PropertyType.String).id(2, 8584030209947322609L);
    entityBuilder.property("updateTime", PropertyType.Long).id(3, 7276607193940707262L);
    entityBuilder.entityDone();
  }
}
