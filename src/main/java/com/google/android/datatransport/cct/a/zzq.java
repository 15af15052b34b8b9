package com.google.android.datatransport.cct.a;

import g.p.a.a.a.a.g_2;

public abstract class zzq {

  /** The type of the client. */
  public enum zzb {
    UNKNOWN(0),
    ANDROID(4);

    /**
     * The value is accepted but not kept.
     */
    zzb(int value) {
    }
  }

  /** Creates a builder for {@link zzq} objects. */
  public static a_2 a() {
    // Each call returns a new builder; set fields with the a overloads, then call a().
    return new g_2.a_2();
  }

  /** Builder for {@link zzq} objects. */
  public abstract static class a_2 {

    public abstract a_2 a(zzb type);

    public abstract a_2 a(g.p.a.a.a.a.a_2 value);

    public abstract zzq a();
  }
}
