package com.ralvidex.guobiao.model;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {

  /**
   * Builds the store with the serialized model and registers the entity info of each class; an
   * entity missing here cannot be used from that store.
   */
  public static BoxStoreBuilder builder() {
    BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
    builder.f(DownloadVideoModel_.__INSTANCE);
    builder.f(LabelModel_.__INSTANCE);
    return builder;
  }

  private static byte[] getModel() {
    ModelBuilder modelBuilder = new ModelBuilder();
    // The entity ID 2 and its long value match the LabelModel entry, the last entity declared, so
    // a new entity would take ID 3.
    modelBuilder.d(2, 881164765202133827L);
    modelBuilder.e(0, 0);
    modelBuilder.f(0, 0);
    buildEntityDownloadVideoModel(modelBuilder);
    buildEntityLabelModel(modelBuilder);
    // Returns the model as bytes; BoxStoreBuilder takes it as given.
    return modelBuilder.a();
  }

  private static void buildEntityDownloadVideoModel(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.c("DownloadVideoModel");
    // The second pair names the last property ID (14) with the same long as good_name below;
    // adding a property means changing both.
    entityBuilder.d(1, 6502588174129224268L).e(14, 139951552939444311L);
    entityBuilder.f("id", 6).d(1, 6557752750033720439L).c(1);
    entityBuilder.f("user_id", 9).d(2, 4629410520988374816L);
    entityBuilder.f("good_id", 9).d(3, 1092195923123148773L);
    entityBuilder.f("good_img", 9).d(4, 8409996697502500103L);
    entityBuilder.f("gv_id", 9).d(5, 2049520614798322824L);
    entityBuilder.f("gv_name", 9).d(6, 4219315077285692805L);
    // Property ID 13 here must match gv_length in DownloadVideoModel_, even though the field comes
    // seventh.
    entityBuilder.f("gv_length", 9).d(13, 566079767674083683L);
    entityBuilder.f("gv_url", 9).d(7, 1993685036118268100L);
    entityBuilder.f("click_count", 9).d(8, 2590929192038563200L);
    entityBuilder.f("shop_price", 9).d(9, 3182541922804095518L);
    entityBuilder.f("download_speed", 9).d(10, 4919910175433887187L);
    entityBuilder.f("download_status", 5).d(11, 4433695407686534639L);
    entityBuilder.f("download_progress", 5).d(12, 2416093027534210804L);
    entityBuilder.f("good_name", 9).d(14, 139951552939444311L);
    entityBuilder.c();
  }

  private static void buildEntityLabelModel(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.c("LabelModel");
    // The last property ID 3 and its long match updateTime below.
    entityBuilder.d(2, 881164765202133827L).e(3, 7276607193940707262L);
    entityBuilder.f("id", 6).d(1, 7099541507793618344L).c(1);
    entityBuilder.f("title", 9).d(2, 8584030209947322609L);
    entityBuilder.f("updateTime", 6).d(3, 7276607193940707262L);
    entityBuilder.c();
  }
}
