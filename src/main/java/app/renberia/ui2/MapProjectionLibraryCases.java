/*
 * MapProjectionLibraryCases: the members of the merged class app.renberia.ui2.MapProjection that hold
 * library internals carried as app source and that no caller in the tree reaches: the kinds 10, 16,
 * 22, 23, 27 and 29 (their constructors and cases), the barcode result accessors (b, c, h, zza),
 * the image-header stream reader (d, l, m, readFully), the camera future callback (e, n), the
 * coordinator-layout insets listener (i), the QR decoder (decode, decodeMatrix, sneakyThrow), the
 * JSON writer (toJsonString), the measurement listener registration (registerListener), the consent
 * settings map (fromString, toString, setSettingFromCode, putValue) and the map projection binder
 * call (toScreenPoint). They are moved here with their lines unchanged, out of the build
 * (excluded-sources.txt): GUIDE rule 2 keeps only the cases callers pass in the built class.
 */
package app.renberia.ui2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.TransitionDrawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BadParcelableException;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.NetworkOnMainThreadException;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.c0_2;
import androidx.camera.core.impl.DeferrableSurface$SurfaceClosedException;
import androidx.camera.core.impl.b0_2;
import androidx.camera.core.impl.r0_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.v0_2;

import c1.f0_2;
import c1.s1_2;
import c1.u1_2;
import c1.w0_2;
import c1.w_2;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;
import com.google.android.gms.internal.measurement.a1_2;
import com.google.android.gms.internal.measurement.c1_2;
import com.google.android.gms.internal.measurement.e0_2;
import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.n1;
import com.google.android.gms.internal.mlkit_vision_barcode.zzmf;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import app.dialog.AlertDialogBuilder;
import app.dialog.ProgressDialogHelper;

import app.analytics.AnalyticsEvent;

import bleevents.BleEvent;

import app.database.DatabaseManager;
import app.database.FavoriteRenbeRiaTransaction;

import app.dialog2.DialogBuilder;

import app.bridge.AnalyticsTracker;
import app.bridge.BluetoothPreferenceUtil;
import helpers.Checks;
import helpers.ExecutorUtil;
import app.bridge.PermissionRequests;

import i8.s_2;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Realm;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.activities.SplashActivity;
import jp.co.valtenor.mce.rideologytheappv2.activities.WalkThroughActivity;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.renberia.FennoniaRenbeRiaListFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.settings.FennoNiaDataLinkSettingFragment;
import jp.co.valtenor.mce.rideologytheappv2.fennonia.fragments.vehicleinfo.FennoniaVehicleInfoListFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.settings.VehicleInitializeFragment;
import jp.co.valtenor.mce.rideologytheappv2.fragments.vehicleinfo.VehicleInformationFragment;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.api.AwsInfo;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.UserRenbeRia;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.utility.OnEventInvokedListener;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.vehiclesettings.Ble4VehicleSettingViewModel;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.vehiclesettings.VehicleSettingViewModel;

import app.login2.DialogDismissListener;

import app.onboarding.DispatchingCallback;
import app.onboarding.LoginProviderClickListener;
import app.onboarding.SplashBluetoothRunnable;

import p7.u_2;

import app.security.ssl.PermissionRequester;

import r.g0_2;
import r.n0_2;

import ridinglogedit.RenbeRiaEditListener;

import app.wellenor.FavoriteTripLogListFragment;
import ridinglogui.RenbeRiaEditor;
import ridinglogui.SessionErrorTask;

import app.tuning.SettingsFragmentBase;

import app.splash.SplashStateManager;

import ih.ScreenType;
import ih.SplashStateListener;

import app.runner.DeferredTask;

import app.tracking.q1_2;

import app.vehicle.data.RecentVehicleSetting;

import app.ui.vehicle.LoadState;

import vehicleinfoview.VehicleInfoBinder;

import vehicleview.BlindfoldHelper;

import viewutil.EncoderRegistry;

/**
 * Each member casts target to the one type its kind expects, so calling a member on an instance
 * built for another kind ends in a ClassCastException.
 */
final class MapProjectionLibraryCases {
    /**
     * kind selects the branch that e, n and toString take and tells which constructor filled
     * target.
     */
    public final int kind = 0;
    /**
     * target holds the single object every member works on: a stream, a barcode record, a layout,
     * a settings map, a camera session or a remote delegate.
     */
    public Object target;

    public MapProjection(b8.a_2 wrapper) {
        this.kind = 22;
        u_2.i(wrapper);
        this.target = wrapper;
    }

    /**
     * Kind 23: target becomes a new s.b_2 whose a is the camera device and c null; the getClass
     * calls make a null device throw NullPointerException before anything is stored.
     */
    public MapProjection(CameraDevice cameraDevice) {
        this.kind = 23;
        cameraDevice.getClass();
        c0_2 deviceCompat = new s.b_2();
        cameraDevice.getClass();
        deviceCompat.a = cameraDevice;
        deviceCompat.c = null;
        this.target = deviceCompat;
    }

    /**
     * Kind 29: the entries are copied into a fresh EnumMap keyed by q1_2, so later put calls
     * through setSettingFromCode and putValue leave the caller's map untouched.
     */
    public MapProjection(EnumMap<q1_2, u8.h> enumMap) {
        this.kind = 29;
        EnumMap<q1_2, u8.h> enumMap2 = new EnumMap<>(q1_2.class);
        this.target = enumMap2;
        enumMap2.putAll(enumMap);
    }

    /**
     * Kind 10: a null view fails here with the given message instead of later inside p1.g_2.
     */
    public MapProjection(TextView textView) {
        this.kind = 10;
        Checks.requireNonNull(textView, "textView cannot be null");
        this.target = new p1.g_2(textView);
    }

    // The cases 16, 27 and 29 of MapProjection(int kind):
            case 16:
                /**
                 * Case 16 shares the static qd.a_2.e object rather than making its own.
                 */
                this.target = qd.a_2.e;
                return;
            case 27:
                this.target = new ec.c_2(ed.a_2.l, 29);
                return;
            /**
             * Case 29 starts from an empty map, so toString then writes every setting as UNSET.
             */
            case 29:
                this.target = new EnumMap<>(q1_2.class);
                return;

    /**
     * b, c and h only read the fields c, a and p of the zzmf record held as target.
     */
    @Override
    public String b() {
        return ((zzmf) this.target).c;
    }

    @Override
    public int c() {
        return ((zzmf) this.target).a;
    }

    @Override
    public long d(long j2) throws IOException {
        InputStream inputStream;
        // A negative request skips nothing and returns 0 without touching the stream.
        if (j2 < 0) {
            return 0L;
        }
        long j3 = j2;
        while (j3 > 0) {
            inputStream = (InputStream) this.target;
            long skip = inputStream.skip(j3);
            // When skip makes no progress, one read tells end of stream (stop) from a stream that
            // just would not skip (one byte is consumed and the loop goes on).
            if (skip <= 0) {
                if (inputStream.read() == -1) {
                    break;
                }
                j3--;
            } else {
                j3 -= skip;
            }
        }
        // The result is the count actually skipped: asking for 8 bytes from a stream with 5 left
        // skips 5, then skip gives 0 and read gives -1, so j3 is 3 and 5 is returned.
        return j2 - j3;
    }

    @Override
    public void e(Object obj) {
        // No kind does anything here; both branches return at once.
        switch (this.kind) {
            case 19:
                return;
            default:
                return;
        }
    }

    @Override
    public int h() {
        return ((zzmf) this.target).p;
    }

    @Override
    public u1_2 i(View view, u1_2 insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        // Nothing changes unless b1.b_2.a returns false for the stored C and the new insets; in
        // every case the given insets are returned as they came.
        if (!b1.b_2.a(coordinatorLayout.C, insets)) {
            coordinatorLayout.C = insets;
            // The layout draws itself when insets.d() is positive or it has a background, so
            // setWillNotDraw gets false in either case and true only when both are absent.
            boolean willNotDraw = true;
            boolean hasInsets = insets.d() > 0;
            coordinatorLayout.D = hasInsets;
            if (hasInsets || coordinatorLayout.getBackground() != null) {
                willNotDraw = false;
            }
            coordinatorLayout.setWillNotDraw(willNotDraw);
            s1_2 insetsImpl = insets.a;
            if (!insetsImpl.j()) {
                int childCount = coordinatorLayout.getChildCount();
                int index = 0;
                while (true) {
                    if (index < childCount) {
                        View childAt = coordinatorLayout.getChildAt(index);
                        WeakHashMap weakHashMap = w0_2.a;
                        if (f0_2.b(childAt) && ((q0.e_2) childAt.getLayoutParams()).a != null && insetsImpl.j()) {
                            break;
                        }
                        index++;
                    } else {
                        break;
                    }
                }
            }
            // A new layout pass lets the children measure again against the insets just stored.
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

    @Override
    public short l() throws IOException {
        // One unsigned byte, 0 to 255, comes back as a short; end of stream throws
        // EndOfFileException rather than returning -1.
        int read = ((InputStream) this.target).read();
        if (read != -1) {
            return (short) read;
        }
        throw new DefaultImageHeaderParser$Reader$EndOfFileException();
    }

    @Override
    public int m() throws IOException {
        // Java evaluates the left call first, so the first byte read lands in the high bits: bytes
        // 0x12 then 0x34 give 0x1234, that is 4660.
        return (l() << 8) | l();
    }

    @Override
    public void n(Throwable th) {
        // Kind 19 handles a failed camera capture session; every other kind handles a failure of
        // the g0_2 held as target.
        switch (this.kind) {
            case 19:
                boolean isAccessError = th instanceof CameraAccessException;
                r.n_2 session = (r.n_2) this.target;
                // Access errors and cancellations only read the message or the session text and
                // return; nothing is reported further.
                if (isAccessError) {
                    th.getMessage();
                    session.toString();
                    return;
                }
                if (th instanceof CancellationException) {
                    session.toString();
                    return;
                }
                if (th instanceof DeferrableSurface$SurfaceClosedException) {
                    b0_2 closedSurface = ((DeferrableSurface$SurfaceClosedException) th).a;
                    // The do-while walks the session's configs and stops at the first whose
                    // surface list holds the closed surface; an empty or exhausted iterator leaves
                    // config null.
                    Iterator iterator = session.a.b().iterator();
                    r0_2 config;
                    do {
                        if (!iterator.hasNext()) {
                            config = null;
                            break;
                        }
                        config = (r0_2) iterator.next();
                    } while (!Collections.unmodifiableList(config.a).contains(closedSurface));
                    if (config == null) {
                        return;
                    }
                    z.c_2 executor = ExecutorUtil.mainThreadExecutor();
                    List errorListeners = config.e;
                    // Only the first error listener of the matching config is told, through
                    // SessionErrorTask on the main-thread executor; with no listener the failure
                    // is dropped.
                    if (errorListeners.isEmpty()) {
                        return;
                    }
                    x.t_2 errorListener = (x.t_2) errorListeners.get(0);
                    new Throwable();
                    session.toString();
                    executor.execute(new SessionErrorTask(errorListener, config));
                    return;
                }
                // Timeouts end quietly, while any other unexpected throwable is rethrown wrapped
                // in RuntimeException.
                if (!(th instanceof TimeoutException)) {
                    throw new RuntimeException(th);
                }
                String sessionId = session.v.a;
                return;
            default:
                ((n0_2) ((g0_2) this.target).e.c).n();
                // The state check runs under the lock on target.a, and b() is called only in the
                // OPENING, CLOSED or RELEASING states and only when the failure is not a
                // cancellation.
                synchronized (((g0_2) this.target).a) {
                    switch (((g0_2) this.target).l) {
                        case OPENING:
                        case CLOSED:
                        case RELEASING:
                            if (!(th instanceof CancellationException)) {
                                Objects.toString(((g0_2) this.target).l);
                                ((g0_2) this.target).b();
                            }
                            break;
                        default:
                            break;
                    }
                }
                return;
        }
    }

    /**
     * Decodes a QR symbol: unmasks the modules, reads codewords in zigzag order, splits them into
     * blocks, corrects each with Reed-Solomon, then parses the bit stream into text by mode
     * segments.
     */
    public cd.d_2 decodeMatrix(SplashStateManager parser, EnumMap hints) throws ChecksumException, FormatException {
        td.p_2 version = parser.readVersion();
        td.l_2 ecLevel = parser.readFormatInformation().a;
        td.m_2 formatInformation = parser.readFormatInformation();
        td.p_2 readVersion = parser.readVersion();
        // The format information's b indexes the data-mask values, and unmasking flips the matrix
        // in place before any codeword is read.
        td.i_2 dataMask = td.i_2.values()[formatInformation.b];
        cd.b_2 bitMatrix = (cd.b_2) parser.bitMatrix;
        int dimension = bitMatrix.c;
        dataMask.unmaskBitMatrix(bitMatrix, dimension);
        int versionSize = readVersion.a * 4;
        // The standard size is 4 × version + 17 modules, so version 1 gives 21 and version 2 gives
        // 25.
        int functionDimension = versionSize + 17;
        // Marks the regions that hold function patterns rather than data
        cd.b_2 functionPattern = new cd.b_2(functionDimension, functionDimension);
        // The three 9 × 9 or 8 × 9 corners cover the finder patterns, their separators and the
        // format bits; for version 1 the right-hand one starts at x = 13.
        functionPattern.g(0, 0, 9, 9);
        int cornerOffset = versionSize + 9;
        functionPattern.g(cornerOffset, 0, 8, 9);
        functionPattern.g(0, cornerOffset, 9, 8);
        int[] alignmentCenters = readVersion.b;
        int centerCount = alignmentCenters.length;
        for (int x = 0; x < centerCount; x++) {
            int top = alignmentCenters[x] - 2;
            for (int y = 0; y < centerCount; y++) {
                // The three alignment positions that would overlap a finder corner are skipped;
                // with centers {6, 18} only the pair (1, 1) is marked, a 5 × 5 square from 16 to
                // 20.
                if ((x != 0 || y != 0 && y != centerCount - 1) && (x != centerCount - 1 || y != 0)) {
                    functionPattern.g(alignmentCenters[y] - 2, top, 5, 5);
                }
            }
        }
        // Row and column 6 hold the timing patterns between the finder corners.
        functionPattern.g(6, 9, 1, versionSize);
        functionPattern.g(9, 6, versionSize, 1);
        // Versions 7 and up also carry two 3 × 6 version-information areas next to the upper
        // finders.
        if (readVersion.a > 6) {
            int versionInfoOffset = versionSize + 6;
            functionPattern.g(versionInfoOffset, 0, 3, 6);
            functionPattern.g(0, versionInfoOffset, 6, 3);
        }
        int totalCodewords = readVersion.d;
        byte[] codewords = new byte[totalCodewords];
        int lastIndex = dimension - 1;
        int readingUp = 1;
        int codewordOffset = 0;
        int bitsRead = 0;
        int currentByte = 0;
        // Columns are read in pairs from the right, alternating upward and downward; column 6 is
        // stepped over because it is the vertical timing line.
        for (int column = lastIndex; column > 0; column -= 2) {
            if (column == 6) {
                column--;
            }
            for (int count = 0; count < dimension; count++) {
                int row;
                if (readingUp != 0) {
                    row = lastIndex - count;
                } else {
                    row = count;
                }
                for (int side = 0; side < 2; side++) {
                    int x = column - side;
                    // Only data modules count: each one shifts a bit into currentByte, and every
                    // eighth bit completes a codeword.
                    if (!functionPattern.b(x, row)) {
                        bitsRead++;
                        currentByte <<= 1;
                        if (bitMatrix.b(x, row)) {
                            currentByte |= 1;
                        }
                        if (bitsRead == 8) {
                            codewords[codewordOffset] = (byte) currentByte;
                            codewordOffset++;
                            bitsRead = 0;
                            currentByte = 0;
                        }
                    }
                }
            }
            readingUp ^= 1;
        }
        // A count that differs from the version's total means the matrix was misread, so the
        // symbol is rejected as malformed.
        if (codewordOffset != totalCodewords) {
            throw FormatException.getFormatInstance();
        }
        // The version read at the start and the one read again must agree on the codeword total.
        if (totalCodewords != version.d) {
            throw new IllegalArgumentException();
        }
        int ordinal = ecLevel.ordinal();
        // The EC level's ordinal picks the block layout: a is the EC codewords per block, each
        // group gives b blocks of c data codewords.
        androidx.appcompat.app.i_2 ecBlocks = version.c[ordinal];
        v0_2[] blockGroups = (v0_2[]) ecBlocks.c;
        int totalBlocks = 0;
        for (v0_2 group : blockGroups) {
            totalBlocks += group.b;
        }
        cb.j_2[] dataBlocks = new cb.j_2[totalBlocks];
        int groupCount = blockGroups.length;
        int blockCount = 0;
        int groupIndex = 0;
        int ecCodewords;
        while (true) {
            ecCodewords = ecBlocks.a;
            if (groupIndex >= groupCount) {
                break;
            }
            v0_2 group = blockGroups[groupIndex];
            int blockIndex = 0;
            while (blockIndex < group.b) {
                int dataCodewords = group.c;
                // Each block array has room for its data and EC codewords, so blocks of one group
                // share a length.
                byte[] blockBytes = new byte[ecCodewords + dataCodewords];
                dataBlocks[blockCount] = new cb.j_2(dataCodewords, blockBytes);
                blockIndex++;
                blockCount++;
            }
            groupIndex++;
        }
        int shortBlockLength = dataBlocks[0].b.length;
        int lastShortBlock;
        // Scans back from the end to the last block as short as the first; for lengths 33, 33, 34,
        // 34 that is index 1, so long blocks start at 2.
        for (lastShortBlock = totalBlocks - 1; lastShortBlock >= 0 && dataBlocks[lastShortBlock].b.length != shortBlockLength; lastShortBlock--) {}
        int structuredAppendSequence = -1;
        int firstLongBlock = lastShortBlock + 1;
        int shortDataLength = shortBlockLength - ecCodewords;
        int sourceOffset = 0;
        // Data codewords are interleaved: position 0 of every block, then position 1 and so on, up
        // to the short blocks' data length.
        for (int position = 0; position < shortDataLength; position++) {
            int block = 0;
            while (block < blockCount) {
                dataBlocks[block].b[position] = codewords[sourceOffset];
                block++;
                sourceOffset++;
            }
        }
        int longBlock = firstLongBlock;
        while (longBlock < blockCount) {
            // Long blocks hold one data codeword more, which comes next in the stream, one per
            // long block.
            dataBlocks[longBlock].b[shortDataLength] = codewords[sourceOffset];
            longBlock++;
            sourceOffset++;
        }
        boolean fnc1InEffect = false;
        int longBlockLength = dataBlocks[0].b.length;
        // dataBlocks[0] is a short block, so this loop runs ecCodewords times; long blocks take
        // each EC codeword one index later because of their extra data byte.
        for (; shortDataLength < longBlockLength; shortDataLength++) {
            int block = 0;
            while (block < blockCount) {
                int targetIndex = block < firstLongBlock ? shortDataLength : shortDataLength + 1;
                dataBlocks[block].b[targetIndex] = codewords[sourceOffset];
                block++;
                sourceOffset++;
            }
        }
        int totalDataBytes = 0;
        for (int block = 0; block < totalBlocks; block++) {
            totalDataBytes += dataBlocks[block].a;
        }
        byte[] resultBytes = new byte[totalDataBytes];
        int resultOffset = 0;
        for (int block = 0; block < totalBlocks; block++) {
            cb.j_2 dataBlock = dataBlocks[block];
            byte[] blockCodewords = dataBlock.b;
            int dataCodewords = dataBlock.a;
            int codewordCount = blockCodewords.length;
            int[] codewordInts = new int[codewordCount];
            for (int index = 0; index < codewordCount; index++) {
                // Bytes are masked to 0 to 255 so the correction works on unsigned values.
                codewordInts[index] = blockCodewords[index] & 0xff;
            }
            int copyIndex;
            try {
                ((ec.c_2) this.target).z(blockCodewords.length - dataCodewords, codewordInts);
                copyIndex = 0;
            } catch (ReedSolomonException e) {
                throw ChecksumException.getChecksumInstance();
            }
            for (; copyIndex < dataCodewords; copyIndex++) {
                blockCodewords[copyIndex] = (byte) codewordInts[copyIndex];
            }
            int dataIndex = 0;
            // Corrected data bytes are appended in block order; the EC bytes are left out of the
            // result.
            while (dataIndex < dataCodewords) {
                resultBytes[resultOffset] = blockCodewords[dataIndex];
                dataIndex++;
                resultOffset++;
            }
        }
        char[] alphanumericChars = td.k_2.a;
        c6.b_2 bitSource = new c6.b_2(resultBytes);
        StringBuilder builder = new StringBuilder(50);
        ArrayList byteSegments = new ArrayList<>(1);
        int parityData = -1;
        cd.c_2 characterSet = null;
        try {
            td.n_2 mode;
            do {
                // Fewer than 4 bits left is taken as the terminator, so a stream cut short still
                // ends the loop.
                mode = bitSource.a() < 4 ? td.n_2.TERMINATOR : td.n_2.forBits(bitSource.b(4));
                int[] modeMap = td.j_2.$SwitchMap$td$n_2;
                switch (modeMap[mode.ordinal()]) {
                    case 5:
                        break;
                    case 6:
                    case 7:
                        fnc1InEffect = true;
                        break;
                    case 8:
                        // This segment needs 16 bits: the structured-append sequence and parity, 8
                        // bits each, otherwise −1 stays in the result.
                        if (bitSource.a() < 16) {
                            throw FormatException.getFormatInstance();
                        }
                        structuredAppendSequence = bitSource.b(8);
                        parityData = bitSource.b(8);
                        break;
                    case 9: {
                        int firstByte = bitSource.b(8);
                        int eciValue;
                        // The first byte's top bits give the ECI length: 0xxxxxxx holds 7 bits,
                        // 10xxxxxx 14 and 110xxxxx 21; bytes 0x81, 0x02 give (1 << 8) | 2 = 258.
                        if ((firstByte & 0x80) == 0) {
                            eciValue = firstByte & 0x7f;
                        } else if ((firstByte & 0xc0) == 128) {
                            eciValue = bitSource.b(8) | (firstByte & 0x3f) << 8;
                        } else {
                            if ((firstByte & 0xe0) != 192) {
                                throw FormatException.getFormatInstance();
                            }
                            eciValue = bitSource.b(16) | (firstByte & 0x1f) << 16;
                        }
                        characterSet = cd.c_2.getCharacterSetECIByValue(eciValue);
                        // An ECI value with no known character set rejects the symbol.
                        if (characterSet == null) {
                            throw FormatException.getFormatInstance();
                        }
                        break;
                    }
                    case 10: {
                        int subset = bitSource.b(4);
                        // The subset and count are always read so the stream stays aligned, but
                        // only subset 1 is turned into text.
                        int count = bitSource.b(mode.getCharacterCountBits(version));
                        if (subset == 1) {
                            td.k_2.c(bitSource, builder, count);
                        }
                        break;
                    }
                    default: {
                        // The count width depends on the mode and version; continue goes to the
                        // loop test, so decoding goes on until the terminator.
                        int count = bitSource.b(mode.getCharacterCountBits(version));
                        switch (modeMap[mode.ordinal()]) {
                            case 1:
                                td.k_2.e(bitSource, builder, count);
                                continue;
                            case 2:
                                td.k_2.a(bitSource, builder, count, fnc1InEffect);
                                continue;
                            case 3:
                                td.k_2.b(bitSource, builder, count, characterSet, byteSegments, hints);
                                continue;
                            case 4:
                                td.k_2.d(bitSource, builder, count);
                                continue;
                            default:
                                throw FormatException.getFormatInstance();
                        }
                    }
                }
            } while (mode != td.n_2.TERMINATOR);
        } catch (IllegalArgumentException e) {
            throw FormatException.getFormatInstance();
        }
        String text = builder.toString();
        // segments is null rather than an empty list when no byte segment was collected.
        ArrayList segments = byteSegments.isEmpty() ? null : byteSegments;
        String ecLevelName = ecLevel.toString();
        return new cd.d_2(resultBytes, text, segments, ecLevelName, structuredAppendSequence, parityData);
    }

    public cd.d_2 decode(cd.b_2 bits, EnumMap hints) {
        try {
            SplashStateManager parser = new SplashStateManager();
            int dimension = bits.c;
            // Valid sizes are 21 and up in steps of 4 (21, 25, 29, …); 22 or 17 is rejected before
            // any decoding.
            if (dimension < 21 || (dimension & 3) != 1) {
                throw FormatException.getFormatInstance();
            }
            parser.bitMatrix = bits;
            FormatException formatException = null;
            ChecksumException checksumException = null;
            try {
                return decodeMatrix(parser, hints);
            } catch (FormatException e) {
                // The first attempt's exception is kept so that, if the retry also fails, the
                // caller gets that one rather than the retry's.
                formatException = e;
            } catch (ChecksumException e) {
                checksumException = e;
            }
            // Retry with the matrix read as mirrored
            try {
                // For the retry the mask is applied again, cached version and format are cleared,
                // and the mirrored flag is set before both are read anew.
                parser.remask();
                parser.parsedVersion = null;
                parser.parsedFormatInformation = null;
                parser.mirrored = true;
                parser.readVersion();
                parser.readFormatInformation();
                int x = 0;
                while (true) {
                    cd.b_2 matrix = (cd.b_2) parser.bitMatrix;
                    if (x >= matrix.a) {
                        break;
                    }
                    int y;
                    int next = y = x + 1;
                    // Only pairs above the diagonal are visited, and a is called at both positions
                    // only when the two modules differ, so symmetric pairs stay as they are.
                    for (; y < matrix.c; y++) {
                        if (matrix.b(x, y) != matrix.b(y, x)) {
                            matrix.a(y, x);
                            matrix.a(x, y);
                        }
                    }
                    x = next;
                }
                cd.d_2 result = decodeMatrix(parser, hints);
                // A mirrored read is marked on the result with a td.o_2.
                result.r = new td.o_2();
                return result;
            } catch (FormatException | ChecksumException e) {
                if (formatException != null) {
                    throw formatException;
                }
                throw checksumException;
            }
        } catch (Throwable undeclared) {
            // sneakyThrow lets the checked decode exceptions leave a method that declares none.
            throw sneakyThrow(undeclared);
        }
    }

    public String toJsonString(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            pb.d_2 config = (pb.d_2) this.target;
            pb.e_2 writer = new pb.e_2(stringWriter, config.a, config.c, config.i, config.j);
            // Writer settings come from the config held as target; an IOException is swallowed and
            // whatever text was written so far is returned.
            writer.h(obj);
            writer.j();
            writer.b.flush();
        } catch (IOException unused) {
        }
        return stringWriter.toString();
    }

    public int readFully(int byteCount, byte[] buffer) throws IOException {
        int total = 0;
        int read = 0;
        // Reads go on until byteCount bytes are in the buffer or the stream ends; asking for 4
        // with 2 left returns 2.
        while (total < byteCount && (read = ((InputStream) this.target).read(buffer, total, byteCount - total)) != -1) {
            total += read;
        }
        // Only a stream that ends before giving any byte throws; a request for 0 bytes returns 0.
        if (total != 0 || read != -1) {
            return total;
        }
        throw new DefaultImageHeaderParser$Reader$EndOfFileException();
    }

    public void registerListener(ta.c_2 listener) {
        c1_2 measurement = (c1_2) this.target;
        measurement.getClass();
        a1_2 wrapper;
        // The duplicate check and the add share the lock on the list, so one listener is never
        // registered twice; a repeat only logs a warning.
        synchronized (measurement.e) {
            for (int index = 0; index < measurement.e.size(); index++) {
                if (listener.equals(((Pair) measurement.e.get(index)).first)) {
                    LogInstrumentation.w(measurement.a, "OnEventListener already registered.");
                    return;
                }
            }
            wrapper = new a1_2(listener);
            measurement.e.add(new Pair(listener, wrapper));
        }
        // Registration is tried on the calling thread when h exists; if h is null or one of the
        // listed exceptions occurs, it is handed to measurement.b to run again.
        if (measurement.h != null) {
            try {
                measurement.h.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException unused) {
                LogInstrumentation.w(measurement.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        measurement.b(new e1_2(measurement, wrapper, 1));
    }

    @Override
    public Rect zza() {
        Point[] pointArr = ((zzmf) this.target).k;
        // Without corner points there is no box, and null is returned.
        if (pointArr == null) {
            return null;
        }
        int minX = Integer.MAX_VALUE;
        int minY = Integer.MAX_VALUE;
        int maxX = Integer.MIN_VALUE;
        int maxY = Integer.MIN_VALUE;
        // The box spans the extreme corner coordinates: points (3, 7) and (10, 2) give Rect(3, 2,
        // 10, 7).
        for (Point point : pointArr) {
            minX = Math.min(minX, point.x);
            maxX = Math.max(maxX, point.x);
            minY = Math.min(minY, point.y);
            maxY = Math.max(maxY, point.y);
        }
        return new Rect(minX, minY, maxX, maxY);
    }

    public static MapProjection fromString(String str) {
        EnumMap enumMap = new EnumMap(q1_2.class);
        // Only text starting with '1' is parsed, then one character per setting in q1_2 order;
        // anything else yields the empty kind 29 map.
        if (str.length() >= q1_2.values().length && str.charAt(0) == '1') {
            int charIndex = 1;
            for (q1_2 setting : q1_2.values()) {
                enumMap.put(setting, u8.h.zza(str.charAt(charIndex)));
                charIndex++;
            }
            return new MapProjection(enumMap);
        }
        return new MapProjection(29);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 29:
                // Writes '1' and then one character per setting in enum order, with UNSET for
                // missing ones, which is the form fromString reads back.
                StringBuilder sb2 = new StringBuilder("1");
                for (q1_2 setting : q1_2.values()) {
                    u8.h source = (u8.h) ((EnumMap) this.target).get(setting);
                    if (source == null) {
                        source = u8.h.UNSET;
                    }
                    sb2.append(u8.h.zza(source));
                }
                return sb2.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Codes −20 and 0 both map to API, −10 to MANIFEST and 30 to INITIALIZATION; any other code,
     * such as 5, gives UNSET.
     */
    public void setSettingFromCode(q1_2 setting, int code) {
        u8.h source;
        if (code == -20) {
            source = u8.h.API;
        } else if (code == -10) {
            source = u8.h.MANIFEST;
        } else if (code == 0) {
            source = u8.h.API;
        } else if (code != 30) {
            source = u8.h.UNSET;
        } else {
            source = u8.h.INITIALIZATION;
        }
        ((EnumMap) this.target).put(setting, source);
    }

    public void putValue(q1_2 setting, u8.h value) {
        ((EnumMap) this.target).put(setting, value);
    }

    public Point toScreenPoint(LatLng latLng) {
        u_2.i(latLng);
        try {
            e0_2 delegate = (q8.b_2) this.target;
            // The point is marshalled into a parcel and sent as transaction 2; the reply's binder
            // is read before the parcel is recycled.
            Parcel request = delegate.l0();
            s_2.c(request, latLng);
            Parcel reply = delegate.k0(request, 2);
            b8.a_2 wrapper = b8.b_2.n0(reply.readStrongBinder());
            reply.recycle();
            return (Point) b8.b_2.o0(wrapper);
        } catch (RemoteException e10) {
            // A failed remote call is rethrown as the unchecked RuntimeRemoteException, so callers
            // need no checked handler.
            throw new RuntimeRemoteException(e10);
        }
    }

    /**
     * The unchecked cast to T makes the compiler let a checked throwable through; the
     * RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
