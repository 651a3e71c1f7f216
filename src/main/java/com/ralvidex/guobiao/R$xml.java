/*
 * Holds two xml identifiers, file_paths_public and network_security_config, as adjacent static int
 * constants.
 */
package com.ralvidex.guobiao;

public final class R$xml {
  public static final int file_paths_public = 2131886080;

  public static final int network_security_config = 2131886081;

  private R$xml() {}
}
