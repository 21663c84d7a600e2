/*
 * Groups unrelated helpers in one nested class that holds a single untyped value and an int kind.
 * Each constructor chooses what value holds, such as preferences, a set, a content-info builder or
 * a gesture detector, and each method casts value to the one type it needs. As a result, an
 * instance serves only the methods that match its constructor, and the others throw
 * ClassCastException. The methods forward menu and content-info calls, parse error-code config
 * from XML, handle uncaught exceptions, filter nested maps, resume a continuation from a task,
 * attach completers once, and correct a Reed-Solomon codeword in place.
 */
package app.versioning;

import app.callback.FragmentCallback;

/* The original class header, which named the interfaces of every merged role: */
/*
public final class VersatileDelegate implements CompleterResolver, InstanceProvider, MenuPresenterCallback, q_2, m0_2,
    ViewCommand, ContentInfoBuilder, Provider, com.google.android.material.button.a_2, ParseCallback,
    StateTransformer, CropResultListener, ActivityResultHandler, BitmapListener, Realm.Transaction, OnCompleteListener {
*/

import futures.FutureChain;
import app.support.ApiCallLogger;
import app.support.DownloadState;
import app.support.SplitInstallRegistry;
import android.content.ClipData;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.ContentInfo;
import android.view.GestureDetector;
import android.view.View;
import androidx.appcompat.widget.q_2;
import androidx.camera.core.impl.j0_2;
import androidx.camera.core.impl.m0_2;
import androidx.viewpager2.widget.ViewPager2;
import records.TripRecordInsertTask;
import binding.InstanceProvider;
import reporting.CrashController;
import app.security.ssl.TaskAwaiter;
import reporting.TunnelCallable;
import reporting.UncaughtExceptionTask;
import app.splash.NearUserIconLoader;
import viewcompat.ContentInfoBuilder;
import viewcompat.ContentInfoHelper;
import viewcompat.ContentInfoWrapper;
import errors.ErrorCodes;
import accessibility.ViewCommand;
import com.google.android.gms.internal.measurement.h4;
import com.google.android.play.core.splitinstall.internal.zzbx;
import com.google.zxing.common.reedsolomon.ReedSolomonException;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import splitconfig.ConfigParser;
import splitconfig.ElementHandler;
import splitconfig.ParseCallback;
import splitconfig.StateTransformer;
import app.database.MultiRoleHandler;
import galois.GaloisField;
import concurrent.CompleterResolver;
import java.io.File;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeoutException;
import menu.MenuBuilder;
import menu.MenuPresenterCallback;
import menu.SubMenuBuilder;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import cropping.CropResultListener;
import inject.Provider;
import faults.FaultRecord;
import coroutines.SuspendedContinuation;
import bitmaps.BitmapListener;
import tasks.OnCompleteListener;
import tasks.Task;
import tasks.TaskImpl;
import compat.DrawableLoader;
import androidx.core.util.Preconditions;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import app.callback.CombinedFuture;
import maps.GoogleMapWrapper;
import listeners.PendingListener;
import app.security.ssl.PermissionRequester;
import android.content.Context;

/*
 * Members of VersatileDelegate that no caller in the tree reaches: its constructors for kinds 7, 13,
 * 14, 15 and the kind-only ones, case 1 of setFutureValue (a FutureChain), and the library internals
 * merged into the class (Firebase Messaging/Crashlytics, split-install config parsing, ContentInfo,
 * menu presenter, ViewPager2 paging, camera config, Reed-Solomon decoding, task continuation).
 * Moved here with their lines unchanged, out of the build (excluded-sources.txt), so that the built
 * class holds only the cases its callers pass (GUIDE, mending rule 2). Not a class: a record of lines.
 */
final class VersatileDelegateLibraryCases {

    /**
     * The original class's name, so that the moved constructors keep their lines, and the interfaces
     * from its header whose methods the moved lines override.
     */
    static final class VersatileDelegate implements CompleterResolver, InstanceProvider, MenuPresenterCallback, m0_2,
        ViewCommand, ContentInfoBuilder, Provider, ParseCallback, StateTransformer, OnCompleteListener {
    /**
     * Set by the constructors and read through casts; it is null after the kind-only constructor,
     * so any method that reads it then throws NullPointerException.
     */
    Object value;
    /**
     * Read only by setFutureValue and attachCompleter; the constructors set it to 13, 14, 15 or
     * the value passed in.
     */
    int kind;

    /**
     * The preferences become value before the marker check, so they are stored even when the check
     * fails.
     */
    public VersatileDelegate(Context context) {
        kind = 13;
        SharedPreferences sharedPreferences = context.getSharedPreferences(
            "com.google.android.gms.appid", 0);
        this.value = sharedPreferences;
        final File noBackupDir = DrawableLoader.getNoBackupDir(context);
        final File file = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
        boolean restored = false;
        // A missing marker file in the no-backup dir means the preferences came from a backup restore
        if (!file.exists()) {
            try {
                // Only the call that actually creates the marker looks at the preferences. If
                // createNewFile returns false, nothing is cleared.
                if (file.createNewFile()) {
                    String str = "FirebaseMessaging";
                    synchronized (this) {
                        // Preferences that are not empty while the marker is new count as
                        // restored; commit() writes the clear synchronously before the constructor
                        // returns.
                        if (!sharedPreferences.getAll().isEmpty()) {
                            restored = true;
                        }
                    }
                    if (restored) {
                        LogInstrumentation.i(str, "App restored, clearing state");
                        synchronized (this) {
                            sharedPreferences.edit().clear().commit();
                        }
                    }
                }
            } catch (IOException e) {
                // A failure to create the marker is only logged, at DEBUG level (3) when that
                // level is loggable, and the preferences stay as they were.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    LogInstrumentation.d("FirebaseMessaging",
                        "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }

    /**
     * Sets only kind and leaves value null.
     */
    public VersatileDelegate(int i, boolean z) {
        kind = i;
    }

    public VersatileDelegate(int i) {
        this.kind = i;
        // Any kind other than 7 gets an empty HashSet; kind 7 gets FaultRecord(1). Listing default
        // first does not change which label matches.
        switch (i) {
            default:
                this.value = new HashSet();
                return;
            case 7:
                this.value = new FaultRecord(1);
                return;
        }
    }

    public VersatileDelegate(ClipData clipData, int i) {
        kind = 14;
        // build, setExtras, setContentUri and setFlags all cast value to ContentInfo.Builder, so
        // they work only on instances made by this constructor.
        this.value = ContentInfoHelper.createBuilder(clipData, i);
    }

    public VersatileDelegate(Context context, android.view.GestureDetector.OnGestureListener onGestureListener) {
        kind = 15;
        // With a null handler, GestureDetector creates its handler from the calling thread's
        // Looper, so this constructor must run on a thread that has one.
        value = new GestureDetector(context, onGestureListener, null);
    }

    @Override
    public Object provide() {
        ApiCallLogger logger = ApiCallLogger.from(((SplitInstallRegistry) value).source);
        // A null logger becomes a NullPointerException with this message here, rather than a null
        // return.
        if (logger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return logger;
    }

    @Override
    public void parse() throws IOException, XmlPullParserException {
        // Every attribute of the current element is scanned, but only defaultErrorCode is used.
        // Its value is looked up by name in CODES_BY_NAME, and an unknown name throws
        // IllegalArgumentException, for example "FOO is unknown error.", or "null is unknown
        // error." when the attribute value is null.
        int i = 0;
        ConfigParser configParser;
        while (true) {
            configParser = (ConfigParser) value;
            if (i >= configParser.parser.getAttributeCount()) {
                break;
            }
            XmlPullParser parser = configParser.parser;
            if ("defaultErrorCode".equals(parser.getAttributeName(i))) {
                String attributeValue = parser.getAttributeValue(i);
                Integer errorCode = (Integer) ErrorCodes.CODES_BY_NAME.get(attributeValue);
                if (errorCode == null) {
                    String name = String.valueOf(attributeValue);
                    throw new IllegalArgumentException(name.concat(" is unknown error."));
                }
                configParser.builder.defaultErrorCode = errorCode;
            }
            i++;
        }
        // Runs after the attribute scan, so the default error code is set before any
        // split-install-error child element is handled by ElementHandler kind 0.
        configParser.readElement("split-install-error", new ElementHandler(configParser, 0));
    }

    public void handleUncaughtException(TripRecordInsertTask tripRecordInsertTask, Thread thread, Throwable th) {
        CrashController controller = (CrashController) value;
        // Synchronizing on the controller handles crashes from several threads one at a time. The
        // crashing thread blocks in await until the submitted task finishes or times out.
        synchronized (controller) {
            StringBuilder sb = new StringBuilder("Handling uncaught exception \"");
            sb.append(th);
            sb.append("\" from thread ");
            sb.append(thread.getName());
            String message = sb.toString();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                LogInstrumentation.d("FirebaseCrashlytics", message, null);
            }
            // The timestamp is taken on the crashing thread before the task is submitted to the
            // worker.
            long currentTimeMillis = System.currentTimeMillis();
            TaskImpl task = controller.worker.submit(
                new UncaughtExceptionTask(controller, currentTimeMillis, th, thread, tripRecordInsertTask));
            try {
                TaskAwaiter.await(task);
            } catch (TimeoutException unused) {
                LogInstrumentation.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                LogInstrumentation.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    public HashMap filterMapByKeys(Collection collection) {
        // value must map String keys to inner maps whose values are Strings. For example, {"a":
        // {1:"x", 2:"y"}, "b": {3:"z"}} with collection [2] gives {"a": {"y"}, "b": {}}.
        HashMap hashMap = new HashMap();
        Map map = (Map) value;
        for (String str : (Set<String>) map.keySet()) {
            Set values;
            if (!map.containsKey(str)) {
                values = Collections.emptySet();
            } else {
                HashSet matching = new HashSet();
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) map.get(str)).entrySet()) {
                    if (collection.contains(entry.getKey())) {
                        matching.add((String) entry.getValue());
                    }
                }
                // Each inner result is unmodifiable, while the returned outer HashMap is newly
                // built on every call.
                values = Collections.unmodifiableSet(matching);
            }
            hashMap.put(str, values);
        }
        return hashMap;
    }

    @Override
    public final ContentInfoWrapper build() {
        // The built ContentInfo is wrapped in a FragmentCallback, and that in a
        // ContentInfoWrapper.
        ContentInfo build = ((ContentInfo.Builder) value).build();
        return new ContentInfoWrapper(new FragmentCallback(build));
    }

    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        // Closing a submenu closes the whole root menu of its parent menu, with false. The close
        // is then passed on to the callback in k, if one is set.
        if (menu instanceof SubMenuBuilder) {
            ((SubMenuBuilder) menu).parentMenu.getRootMenu().close(false);
        }
        MenuPresenterCallback callback = ((androidx.appcompat.widget.m_2) value).k;
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public final Object get() {
        // value must be a Provider whose get() returns a Context; a null package name throws
        // NullPointerException.
        String packageName = ((Context) ((Provider) value).get()).getPackageName();
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }

    @Override
    public final boolean advanceToNextPage(View view) {
        ViewPager2 view1 = (ViewPager2) view;
        // The next index comes from the view passed in, but the page is changed on the pager held
        // in value, and only when its L field is true; for example, current item 2 gives c(3,
        // true). It returns true either way.
        int i = view1.getCurrentItem() + 1;
        ViewPager2 view2 = (ViewPager2) ((NearUserIconLoader) value).pager;
        if (view2.L) {
            view2.c(i, true);
        }
        return true;
    }

    @Override
    public final void setExtras(Bundle bundle) {
        ContentInfoHelper.setExtras((ContentInfo.Builder) value, bundle);
    }

    @Override
    public final DownloadState transform(DownloadState downloadState) {
        TunnelCallable callable = new TunnelCallable(downloadState, (h4) this.value, 3, false);
        Object result;
        try {
            // A RuntimeException is rethrown unchanged, while a checked exception is wrapped in
            // zzbx, so callers see only unchecked exceptions.
            result = callable.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new zzbx("TunnelExceptions should always be unwrapped to deal with the checked exception underneath, this message should never be seen if TunnelException is used properly.",
                e);
        }
        return (DownloadState) result;
    }

    @Override
    public final androidx.camera.core.impl.q_2 s() {
        return j0_2.i;
    }

    @Override
    public final boolean onOpenSubMenu(MenuBuilder menu) {
        androidx.appcompat.widget.m_2 view = (androidx.appcompat.widget.m_2) value;
        // When the menu is the one held in i, false is returned without asking the callback;
        // otherwise the callback's answer is returned, or false when none is set.
        if (menu == view.i) {
            return false;
        }
        MenuPresenterCallback callback = view.k;
        return callback != null ? callback.onOpenSubMenu(menu) : false;
    }

    @Override
    public final void setContentUri(Uri uri) {
        ContentInfo.Builder builder = (ContentInfo.Builder) value;
        ContentInfoHelper.setLinkUri(builder, uri);
    }

    @Override
    public final void resumeWithTaskResult(Task task) {
        // The exception is checked first, so a failed task resumes with a failure even if it is
        // also canceled. A canceled task without an exception cancels the continuation, and only
        // otherwise is the result delivered.
        Exception exception = task.getException();
        if (exception == null) {
            boolean canceled = ((TaskImpl) task).canceled;
            SuspendedContinuation continuation = (SuspendedContinuation) this.value;
            if (canceled) {
                continuation.cancel(null);
            } else {
                continuation.resumeWith(Result.constructor_impl(task.getResult()));
            }
        } else {
            Continuation continuation = (SuspendedContinuation) this.value;
            continuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(exception)));
        }
    }

    @Override
    public final void setFlags(int i) {
        ContentInfo.Builder builder = (ContentInfo.Builder) value;
        ContentInfoHelper.setFlags(builder, i);
    }

    /** Case 1 of setFutureValue. */
    public final Object setFutureValue(Completer completer) {
        // Only kind 1 is handled, and the FutureChain accepts a completer just once; every other
        // kind throws IllegalStateException.
        switch (kind) {
            case 1: {
                FutureChain futureChain = (FutureChain) value;
                Preconditions.checkState(futureChain.completer == null, "The result can only set once!");
                futureChain.completer = completer;
                return "FutureChain[" + futureChain + "]";
            }
            default:
                throw new IllegalStateException();
        }
    }

    // Reed-Solomon decoding in place: syndromes, Euclidean algorithm, error locations and magnitudes.
    public final void correctErrors(int i, int[] iArr) throws ReedSolomonException {
        // Leading zero coefficients are dropped before evaluation: {0,0,5,3} becomes {5,3}, and
        // all zeros become {0}.
        int[] coefficients = iArr;
        if (iArr.length == 0) {
            throw new IllegalArgumentException();
        }
        int length = iArr.length;
        if (length > 1 && iArr[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < length && iArr[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == length) {
                coefficients = new int[]{0};
            } else {
                int newLength = length - firstNonZero;
                coefficients = new int[newLength];
                System.arraycopy(iArr, firstNonZero, coefficients, 0, newLength);
            }
        }
        GaloisField field = (GaloisField) this.value;
        int[] syndromeCoefficients = new int[i];
        boolean noError = true;
        for (int j = 0; j < i; j++) {
            // Syndrome j is the received polynomial evaluated at expTable[generatorBase + j] by
            // Horner's rule. A point of 0 gives the last coefficient, and a point of 1 gives the
            // XOR of all coefficients.
            int point = field.expTable[field.generatorBase + j];
            int evaluation;
            if (point == 0) {
                evaluation = coefficients[coefficients.length - 1];
            } else if (point == 1) {
                evaluation = 0;
                for (int coefficient : coefficients) {
                    evaluation ^= coefficient;
                }
            } else {
                evaluation = coefficients[0];
                for (int k = 1; k < coefficients.length; k++) {
                    evaluation = field.multiply(point, evaluation) ^ coefficients[k];
                }
            }
            // Syndromes are stored in reverse, so index 0 holds the highest-degree coefficient, as
            // the polynomial constructor reads them.
            syndromeCoefficients[i - 1 - j] = evaluation;
            if (evaluation != 0) {
                noError = false;
            }
        }
        // All-zero syndromes mean the codeword needs no change, and iArr is left untouched.
        if (noError) {
            return;
        }
        MultiRoleHandler divisor = new MultiRoleHandler(field, syndromeCoefficients);
        if (i < 0) {
            throw new IllegalArgumentException();
        }
        // A single leading 1 followed by i zeros builds the monomial of degree i. It starts the
        // Euclidean algorithm together with the syndrome polynomial, and the higher-degree one is
        // swapped into divisor.
        int[] monomialCoefficients = new int[i + 1];
        monomialCoefficients[0] = 1;
        MultiRoleHandler remainder = new MultiRoleHandler(field, monomialCoefficients);
        if (remainder.degree() >= divisor.degree()) {
            MultiRoleHandler swap = remainder;
            remainder = divisor;
            divisor = swap;
        }
        MultiRoleHandler zero = field.zero;
        MultiRoleHandler t = field.one;
        MultiRoleHandler tLast = zero;
        // Each pass moves the previous remainder into divisor and stops once divisor's degree
        // falls below i / 2, using integer division. t tracks the locator candidate as quotient ×
        // t + tLast.
        while (true) {
            MultiRoleHandler previous = remainder;
            remainder = divisor;
            divisor = previous;
            if (divisor.degree() < i / 2) {
                break;
            }
            if (divisor.isZeroPolynomial()) {
                throw new ReedSolomonException("r_{i-1} was zero");
            }
            // The inverse of divisor's leading coefficient gives each quotient term's scale.
            int inverse = field.inverse(divisor.coefficientAt(divisor.degree()));
            MultiRoleHandler quotient = zero;
            // Long division: each step cancels remainder's leading term with divisor shifted by
            // degree and scaled by multiply. Over this field, addition is XOR.
            while (remainder.degree() >= divisor.degree() && !remainder.isZeroPolynomial()) {
                int degree = remainder.degree() - divisor.degree();
                int multiply = field.multiply(remainder.coefficientAt(remainder.degree()), inverse);
                if (degree < 0) {
                    throw new IllegalArgumentException();
                }
                MultiRoleHandler monomial;
                if (multiply == 0) {
                    monomial = zero;
                } else {
                    int[] iArr4 = new int[degree + 1];
                    iArr4[0] = multiply;
                    monomial = new MultiRoleHandler(field, iArr4);
                }
                quotient = quotient.addPolynomials(monomial);
                if (degree < 0) {
                    throw new IllegalArgumentException();
                }
                GaloisField divisorField = (GaloisField) divisor.payload;
                MultiRoleHandler shifted;
                if (multiply == 0) {
                    shifted = divisorField.zero;
                } else {
                    // Copying divisor's coefficients into an array longer by degree leaves
                    // trailing zeros, which multiplies divisor by x^degree.
                    int[] divisorData = (int[]) divisor.data;
                    int length2 = divisorData.length;
                    int[] iArr5 = new int[degree + length2];
                    for (int k = 0; k < length2; k++) {
                        iArr5[k] = divisorField.multiply(divisorData[k], multiply);
                    }
                    shifted = new MultiRoleHandler(divisorField, iArr5);
                }
                remainder = remainder.addPolynomials(shifted);
            }
            GaloisField otherField = (GaloisField) t.payload;
            GaloisField quotientField = (GaloisField) quotient.payload;
            if (!quotientField.equals(otherField)) {
                throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
            }
            MultiRoleHandler product;
            if (!quotient.isZeroPolynomial() && !t.isZeroPolynomial()) {
                int[] quotientData = (int[]) quotient.data;
                int length3 = quotientData.length;
                int[] tData = (int[]) t.data;
                int length4 = tData.length;
                int[] iArr6 = new int[length3 + length4 - 1];
                for (int k = 0; k < length3; k++) {
                    int coefficient = quotientData[k];
                    for (int m = 0; m < length4; m++) {
                        // Polynomial product by convolution, with XOR as field addition.
                        iArr6[k + m] ^= quotientField.multiply(coefficient, tData[m]);
                    }
                }
                product = new MultiRoleHandler(quotientField, iArr6);
            } else {
                product = quotientField.zero;
            }
            MultiRoleHandler next = product.addPolynomials(tLast);
            if (remainder.degree() >= divisor.degree()) {
                // Each division must leave a remainder of lower degree than divisor, otherwise the
                // loop would not progress.
                throw new IllegalStateException("Division algorithm failed to reduce polynomial?");
            }
            tLast = t;
            t = next;
        }
        int coefficientAt = t.coefficientAt(0);
        if (coefficientAt == 0) {
            throw new ReedSolomonException("sigmaTilde(0) was zero");
        }
        // Scaling by the inverse of t's constant term makes sigma's constant term 1, and omega is
        // scaled by the same factor.
        int inverse = field.inverse(coefficientAt);
        MultiRoleHandler sigma = t.scalarMultiply(inverse);
        MultiRoleHandler omega = divisor.scalarMultiply(inverse);
        int numErrors = sigma.degree();
        int[] errorLocations;
        // A locator of degree 1 is 1 + Xx, so its one error location is read directly from the x
        // coefficient.
        if (numErrors == 1) {
            errorLocations = new int[]{sigma.coefficientAt(1)};
        } else {
            errorLocations = new int[numErrors];
            int found = 0;
            // Every nonzero field element is tried as a root, and each root k yields location
            // inverse(k). Fewer roots than sigma's degree throws ReedSolomonException.
            for (int k = 1; k < field.size && found < numErrors; k++) {
                if (sigma.evaluateAt(k) == 0) {
                    errorLocations[found] = field.inverse(k);
                    found++;
                }
            }
            if (found != numErrors) {
                throw new ReedSolomonException("Error locator degree does not match number of roots");
            }
        }
        int length5 = errorLocations.length;
        int[] errorMagnitudes = new int[length5];
        for (int k = 0; k < length5; k++) {
            int locationInverse = field.inverse(errorLocations[k]);
            int denominator = 1;
            for (int m = 0; m < length5; m++) {
                if (k != m) {
                    int term = field.multiply(errorLocations[m], locationInverse);
                    // term with its low bit flipped is term XOR 1, that is 1 + term in this field,
                    // the factor in Forney's denominator.
                    denominator = field.multiply(denominator, (term & 1) == 0 ? term | 1 : term & ~1);
                }
            }
            int magnitude = errorMagnitudes[k] = field.multiply(omega.evaluateAt(locationInverse),
                field.inverse(denominator));
            // With a nonzero generator base, each magnitude is multiplied once more by the
            // location's inverse.
            if (field.generatorBase != 0) {
                errorMagnitudes[k] = field.multiply(magnitude, locationInverse);
            }
        }
        for (int k = 0; k < errorLocations.length; k++) {
            // The position is measured from the end of the original array, not the stripped one;
            // for example, with length 10 and a location whose log is 3, the position is 6.
            int lastIndex = iArr.length - 1;
            int location = errorLocations[k];
            if (location == 0) {
                throw new IllegalArgumentException();
            }
            int position = lastIndex - field.logTable[location];
            if (position < 0) {
                throw new ReedSolomonException("Bad error location");
            }
            // The correction is XORed into the caller's array in place.
            iArr[position] ^= errorMagnitudes[k];
        }
    }

    // The maps lifecycle helper's delegate-created step; its one caller, PermissionRequester's
    // maps helper, is out of the build in PermissionRequesterLibraryCases.
    public void onDelegateCreated(GoogleMapWrapper googleMapWrapper) {
        PermissionRequester permissionRequester = (PermissionRequester) value;
        permissionRequester.activity = googleMapWrapper;
        // Every queued listener is cancelled before the queue is cleared, so none is left pending
        // once the new activity is set.
        Iterator it = ((LinkedList) permissionRequester.requestQueue).iterator();
        while (it.hasNext()) {
            ((PendingListener) it.next()).cancel();
        }
        ((LinkedList) permissionRequester.requestQueue).clear();
        permissionRequester.fragment = null;
    }

    // The futures list's completer step (CallbackToFutureAdapter.Resolver); its one builder,
    // CombinedFuture, is library code no caller constructs.
    @Override
    public final Object attachCompleter(Completer completer) {
        switch (kind) {
            default: {
                CombinedFuture combinedFuture = (CombinedFuture) this.value;
                // The completer can be set only once; the returned label names this delegate, not
                // the combined future.
                Preconditions.checkState(combinedFuture.completer == null, "The result can only set once!");
                combinedFuture.completer = completer;
                return "ListFuture[" + this + "]";
            }
        }
    }
}
}
