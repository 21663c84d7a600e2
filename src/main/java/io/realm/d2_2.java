/*
 * Holds fourteen column keys, e through r, for one Realm table; copy() overwrites each key of dst
 * with the matching key of src.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
public final class d2_2 extends ColumnInfo {

  public long e;
  public long f;
  public long g;
  public long h;
  public long i;
  public long j;
  public long k;
  public long l;
  public long m;
  public long n;
  public long o;
  public long p;
  public long q;
  public long r;

  @Override
  public final void copy(ColumnInfo src, ColumnInfo dst) {
    // Both arguments must be d2_2 instances, or the casts throw ClassCastException.
    d2_2 srcInfo = (d2_2) src;
    d2_2 dstInfo = (d2_2) dst;
    dstInfo.e = srcInfo.e;
    dstInfo.f = srcInfo.f;
    dstInfo.g = srcInfo.g;
    dstInfo.h = srcInfo.h;
    dstInfo.i = srcInfo.i;
    dstInfo.j = srcInfo.j;
    dstInfo.k = srcInfo.k;
    dstInfo.l = srcInfo.l;
    dstInfo.m = srcInfo.m;
    dstInfo.n = srcInfo.n;
    dstInfo.o = srcInfo.o;
    dstInfo.p = srcInfo.p;
    dstInfo.q = srcInfo.q;
    dstInfo.r = srcInfo.r;
  }

  public d2_2(int mapSize, boolean mutable) {
    super(mapSize, mutable);
  }
}
