/*
 * Holds thirty-one column keys, e through I, for one Realm table, each a long that accessors use
 * to reach a column. copy() overwrites every key in dst with the matching key from src.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
public final class c5 extends ColumnInfo {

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
  public long s;
  public long t;
  public long u;
  public long v;
  public long w;
  public long x;
  public long y;
  public long z;
  public long A;
  public long B;
  public long C;
  public long D;
  public long E;
  public long F;
  public long G;
  public long H;
  public long I;

  @Override
  public final void copy(ColumnInfo src, ColumnInfo dst) {
    // Both arguments must be c5 instances, or the casts throw ClassCastException. Keys are copied
    // field by field, so a field not listed here keeps its old value in dst.
    c5 srcInfo = (c5) src;
    c5 dstInfo = (c5) dst;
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
    dstInfo.s = srcInfo.s;
    dstInfo.t = srcInfo.t;
    dstInfo.u = srcInfo.u;
    dstInfo.v = srcInfo.v;
    dstInfo.w = srcInfo.w;
    dstInfo.x = srcInfo.x;
    dstInfo.y = srcInfo.y;
    dstInfo.z = srcInfo.z;
    dstInfo.A = srcInfo.A;
    dstInfo.B = srcInfo.B;
    dstInfo.C = srcInfo.C;
    dstInfo.D = srcInfo.D;
    dstInfo.E = srcInfo.E;
    dstInfo.F = srcInfo.F;
    dstInfo.G = srcInfo.G;
    dstInfo.H = srcInfo.H;
    dstInfo.I = srcInfo.I;
  }

  public c5(int mapSize, boolean mutable) {
    super(mapSize, mutable);
  }
}
