/*
 * Adds 51 public long fields to ColumnInfo, named e to z, A to Z, then a0, b0 and c0, and copies
 * them between instances.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
public final class r1_2 extends ColumnInfo {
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
public long J;
public long K;
public long L;
public long M;
public long N;
public long O;
public long P;
public long Q;
public long R;
public long S;
public long T;
public long U;
public long V;
public long W;
public long X;
public long Y;
public long Z;
/**
 * Names continue past Z with a0, b0 and c0; copy lists these too, and a field added here must also
 * be added there or dst keeps its old value.
 */
public long a0;
public long b0;
public long c0;

/**
 * Assigns each of the 51 fields from src to dst and touches nothing else; both must be r1_2
 * instances or the casts throw ClassCastException.
 */
@Override
public final void copy(ColumnInfo src, ColumnInfo dst) {
    final r1_2 srcInfo = (r1_2) src;
    final r1_2 dstInfo = (r1_2) dst;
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
    dstInfo.J = srcInfo.J;
    dstInfo.K = srcInfo.K;
    dstInfo.L = srcInfo.L;
    dstInfo.M = srcInfo.M;
    dstInfo.N = srcInfo.N;
    dstInfo.O = srcInfo.O;
    dstInfo.P = srcInfo.P;
    dstInfo.Q = srcInfo.Q;
    dstInfo.R = srcInfo.R;
    dstInfo.S = srcInfo.S;
    dstInfo.T = srcInfo.T;
    dstInfo.U = srcInfo.U;
    dstInfo.V = srcInfo.V;
    dstInfo.W = srcInfo.W;
    dstInfo.X = srcInfo.X;
    dstInfo.Y = srcInfo.Y;
    dstInfo.Z = srcInfo.Z;
    dstInfo.a0 = srcInfo.a0;
    dstInfo.b0 = srcInfo.b0;
    dstInfo.c0 = srcInfo.c0;
}

/**
 * Passes size and mutable unchanged to ColumnInfo; the long fields start at 0 until copy or other
 * code sets them.
 */
public r1_2(int size, boolean mutable) {
    super(size, mutable);
}

}
