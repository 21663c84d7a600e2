package splitinstall;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.splitinstall.SplitInstallException;
import com.google.android.play.core.splitinstall.SplitInstallManager;
import com.google.android.play.core.splitinstall.SplitInstallRequest;
import com.google.android.play.core.splitinstall.SplitInstallSessionState;
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener;
import com.google.android.play.core.splitinstall.model.SplitInstallErrorCode;
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for Play feature delivery's split install service, which SplitInstallManagerFactory.create
 * binds to (there is no Play Store here); ShadowSplitInstallManagerFactory hands create on to it. The
 * library's own FakeSplitInstallManager can't install here: its startInstall needs an app built as a
 * bundle (the "com.android.vending.splits" languages metadata) and its install step is SplitCompat's
 * emulated install, which loads the split's dex code.
 *
 * <p>The splits come from the folder named by the system property {@value #SPLITS_PROPERTY}: a module
 * is available when the folder holds {@code <module>.apk}, as in the library's local-testing folder,
 * or {@code <module>.ap_}, as the build names the splits it makes (target/android/navigation.ap_ and
 * voiceassistant.ap_). Installed
 * modules are the app's installed split names (PackageInfo.splitNames) and those installed here.
 * startInstall answers a session id, then reports PENDING, DOWNLOADING (the bytes copied into the
 * app's files), DOWNLOADED, INSTALLING and INSTALLED on the main thread; installing adds each split
 * to the app's assets, as SplitCompat adds an installed split. A module without a split file fails
 * the start with MODULE_UNAVAILABLE. The members the app calls are answered; others throw.
 */
public final class SplitInstallStandIn implements InvocationHandler {
    public static final String SPLITS_PROPERTY = "splitinstall.splits";

    /** The modules installed in this process (cleared by the shadow's resetter). */
    static final Set<String> installedHere = new HashSet<>();
    static int lastSessionId;

    final Context context;
    final List<SplitInstallStateUpdatedListener> listeners = new CopyOnWriteArrayList<>();
    final Map<Integer, SplitInstallSessionState> sessions = new LinkedHashMap<>();

    SplitInstallStandIn(Context context) {
        this.context = context.getApplicationContext();
    }

    public static SplitInstallManager create(Context context) {
        return (SplitInstallManager) Proxy.newProxyInstance(SplitInstallManager.class.getClassLoader(),
                new Class<?>[]{SplitInstallManager.class}, new SplitInstallStandIn(context));
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "startInstall":
                return startInstall((SplitInstallRequest) args[0]);
            case "getInstalledModules":
                return installedModules();
            case "getInstalledLanguages":
                return new HashSet<String>();
            case "registerListener":
                listeners.add((SplitInstallStateUpdatedListener) args[0]);
                return null;
            case "unregisterListener":
                listeners.remove(args[0]);
                return null;
            case "cancelInstall":
                // every session here runs to its end within one turn of the main looper
                return Tasks.forResult(null);
            case "getSessionState":
                return Tasks.forResult(sessions.get((Integer) args[0]));
            case "getSessionStates":
                return Tasks.forResult(new ArrayList<>(sessions.values()));
            case "equals":
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            case "toString":
                return "SplitInstallStandIn" + installedModules();
            default:
                throw new UnsupportedOperationException(method.getName());
        }
    }

    Set<String> installedModules() {
        Set<String> modules = new HashSet<>(installedHere);
        try {
            String[] splitNames = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).splitNames;
            if (splitNames != null) {
                modules.addAll(Arrays.asList(splitNames));
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return modules;
    }

    Object startInstall(SplitInstallRequest request) {
        List<String> modules = request.getModuleNames();
        File folder = new File(System.getProperty(SPLITS_PROPERTY, ""));
        List<File> splits = new ArrayList<>();
        long total = 0;
        for (String module : modules) {
            File split = new File(folder, module + ".apk");
            if (!split.isFile()) {
                split = new File(folder, module + ".ap_");
            }
            if (!split.isFile()) {
                return Tasks.forException(new SplitInstallException(SplitInstallErrorCode.MODULE_UNAVAILABLE));
            }
            splits.add(split);
            total += split.length();
        }
        int sessionId = ++lastSessionId;
        long totalBytes = total;
        Handler main = new Handler(Looper.getMainLooper());
        // The session starts after the answer's success listeners (posted by the returned task) have
        // run: the service's updates follow its answer.
        main.post(() -> main.post(() -> run(sessionId, modules, splits, totalBytes)));
        return Tasks.forResult(sessionId);
    }

    void run(int sessionId, List<String> modules, List<File> splits, long total) {
        report(sessionId, SplitInstallSessionStatus.PENDING, 0, 0, total, modules);
        File installDir = new File(context.getFilesDir(), "splitinstall");
        installDir.mkdirs();
        List<File> copies = new ArrayList<>();
        long done = 0;
        try {
            for (File split : splits) {
                File copy = new File(installDir, split.getName());
                Files.copy(split.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
                copies.add(copy);
                done += copy.length();
                report(sessionId, SplitInstallSessionStatus.DOWNLOADING, 0, done, total, modules);
            }
        } catch (IOException e) {
            report(sessionId, SplitInstallSessionStatus.FAILED, SplitInstallErrorCode.INTERNAL_ERROR, done, total, modules);
            return;
        }
        report(sessionId, SplitInstallSessionStatus.DOWNLOADED, 0, done, total, modules);
        report(sessionId, SplitInstallSessionStatus.INSTALLING, 0, done, total, modules);
        try {
            Method addAssetPath = AssetManager.class.getMethod("addAssetPath", String.class);
            for (File copy : copies) {
                addAssetPath.invoke(context.getAssets(), copy.getAbsolutePath());
            }
        } catch (ReflectiveOperationException e) {
            report(sessionId, SplitInstallSessionStatus.FAILED, SplitInstallErrorCode.INTERNAL_ERROR, done, total, modules);
            return;
        }
        installedHere.addAll(modules);
        report(sessionId, SplitInstallSessionStatus.INSTALLED, 0, done, total, modules);
    }

    void report(int sessionId, int status, int errorCode, long done, long total, List<String> modules) {
        SplitInstallSessionState state = SplitInstallSessionState.create(sessionId, status, errorCode, done, total, modules, new ArrayList<>());
        sessions.put(sessionId, state);
        for (SplitInstallStateUpdatedListener listener : listeners) {
            listener.onStateUpdate(state);
        }
    }
}
