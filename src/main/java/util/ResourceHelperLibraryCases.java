package util;

import app.background2.PendingActionList;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetFileDescriptor;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import app.data.AppHelper;
import app.database.MultiRoleHandler;
import app.display.ItemSource;
import app.support3.TimeFormatter;
import app.support3.UserPreferences;
import app.vehicle3.FuelLevelItemFactory;
import app.vehicle3.VehicleListItemFactory;

import com.google.android.gms.dynamite.DynamiteModule;

import callback.Consumer;

import com.bumptech.glide.load.Option;

import bluetooth.BleData;


import io.realm.RealmQuery;
import io.realm.b1_2;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.f0_2;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.objectstore.OsKeyPathMapping;
import java.util.Iterator;
import io.realm.p_2;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.crypto.Mac;

import jp.co.valtenor.mce.rideologytheappV2.R;
import jp.co.valtenor.mce.rideologytheappv2.application.MyApplication;
import jp.co.valtenor.mce.rideologytheappv2.model.pojo.database.realmobjects.MyVehicles;

import ride.BleRideValue;

import com.bumptech.glide.util.pool.FactoryPools;

import listeners.ChartSourceListener;

import media.MediaRetrieverSetter;

import androidx.arch.core.util.Function;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import vehicle.Bookmark;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import crypto.MacFactory;

/**
 * Out of the build (listed in excluded-sources.txt): the roles, constructor and static helpers of
 * ResourceHelper that no caller uses, moved here with their lines unchanged. They inline library
 * internals (a native-library finder over the APK files, font matching, Realm table clearing and
 * query binding, Dynamite module version policy, Glide pool/cache-key hooks, a datatransport name
 * provider, a Mac factory, a media data source) and an app preference summary nobody installs. The
 * built ResourceHelper keeps the kinds its callers pass (6 axis labels, 8 and 20 Realm transactions,
 * 19 the vehicle item list; 1 is only held).
 */
public final class ResourceHelperLibraryCases {
// The moved members keep their lines, so they sit in a nested class of the original name.
static final class ResourceHelper implements MediaRetrieverSetter, Preference.SummaryProvider, Continuation, MacFactory, DynamiteModule.VersionPolicy, FactoryPools.Factory, Consumer, Realm.Transaction, Option.CacheKeyUpdater, com.google.android.datatransport.runtime.dagger.internal.Factory, Function {
    public final int kind;

    public ResourceHelper()
    {
    	this.kind = 21;
    	new ConcurrentHashMap<>();
    }


	/**
     * Collects the object keys of the given managed Realm objects and passes them to the query
     * for the given field.
     */
    public static void bindRealmIds(TableQuery query, OsKeyPathMapping mapping, String columnIndex, f0_2 ... models) {
    	
        // Ids keep the order of models. An empty models array passes an empty id array to the
        // query.
        long[] ids = new long[models.length];
        try {
			for (int i = 0; i < models.length; i++)
			ids[i] = models[i].a();
		} catch (IllegalStateException e) {
			// IllegalStateException from reading an object key is rethrown as
			// IllegalArgumentException with the original as cause.
			throw new IllegalArgumentException("Unmanaged Realm objects are not valid query arguments", e);
		}
        query.j(mapping, columnIndex, ids);
    }
    
    /**
     * A null closeable is ignored, and close failures are swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    
	/** Looks for lib/&lt;abi&gt;/&lt;libName&gt; in the application's APK files, trying the ABIs in the given order.
	 *
	 *  @param  context    Context whose APK files are searched.
	 *  @param  abiList    List of favored ABIs, from highest to lowest priority.
	 *  @param  libName    File name to lookup.
	 *  @param  logger     Logger instance.
	 *  @return            A handler holding the open zip file and the matching entry, or `null` if none can be found.
	 */
    public static MultiRoleHandler findNativeLibrary(Context context, String[] abiList, String libName, ChartSourceListener logger)
	{
		String[] zipPaths = getApkPaths(context);
		for( String zipPath : zipPaths)
		{

		// If the zip path is a zip file, try to open it
		ZipFile zipFile = null;

		// Opening is attempted up to five times. An APK that never opens is skipped, so null means
		// no APK both opened and held the entry.
		for (int numTry = 0; numTry < 5; numTry++)
		{
			try
			{
				zipFile = new ZipFile(new File(zipPath), ZipFile.OPEN_READ);
				break;
			}
			catch (IOException ignored)
			{
				// Continue retrying few times before bailing out.
				continue;
			}
		}

		if (zipFile == null) continue;
		// The zip file stays open from here until an entry is returned or the ABI list is
		// exhausted.
		for (int numTry = 0; numTry < 5; numTry++)
		{
			for (String abi : abiList)
			{
				// Build the entry path, then try to find it.
				String entryName = "lib" + File.separatorChar + abi + File.separatorChar + libName;
				logger.log("Looking for %s in APK %s...", new Object[]{entryName, zipPath});
				ZipEntry zipEntry = zipFile.getEntry(entryName);
				// The first match wins: APKs in getApkPaths order (base APK first), then ABIs in
				// abiList order. The caller owns the returned zip file and must close it.
				if (zipEntry != null) {
					// Found it. The zip file stays open and is handed over with the entry.
					MultiRoleHandler result = new MultiRoleHandler(7, false);
					result.payload = zipFile;
					result.data = zipEntry;
					return result;
				}
			}
		}

		// None found. Close the zip file and try the next one.
		try {
			zipFile.close();
		} catch (IOException ignored) {
		}
		}
		return null;
	}
	
	public static Font selectFont(FontFamily family, int style) {
        final FontStyle reqStyle = new FontStyle(
                    (style & Typeface.BOLD) != 0 ? FontStyle.FONT_WEIGHT_BOLD
                            : FontStyle.FONT_WEIGHT_NORMAL,
                    (style & Typeface.ITALIC) != 0 ? FontStyle.FONT_SLANT_ITALIC
                            : FontStyle.FONT_SLANT_UPRIGHT);

        Font bestFont = family.getFont(0);
        int bestScore = styleDistance(reqStyle, bestFont.getStyle());
        for (int i = 1; i < family.getSize(); i++) {
            final Font candidate = family.getFont(i);
            final int score = styleDistance(reqStyle, candidate.getStyle());
            // Strict less-than keeps the earlier font on a tie.
            if (score < bestScore) {
                bestScore = score;
                bestFont = candidate;
            }
        }
        return bestFont;
    }
	
	/**
	 * Each 100 units of weight difference costs 1, truncated by integer division, and a slant
	 * mismatch costs 2. For bold upright (700) against 400 italic the cost is 3 + 2 = 5. Against
	 * 700 italic it is 0 + 2 = 2.
	 */
	public static int styleDistance(FontStyle query, FontStyle style) {
        return Math.abs(query.getWeight() - style.getWeight()) / 100 +
                (query.getSlant() == style.getSlant() ? 0 : 2);
    }

	/** List all installed ABIs within an application.
	 *  @param context the context whose APK files are searched.
	 *  @param fileName a filename located within an application's lib/<abi>/ folders.
	 *  @return A new array of the different ABIs that can be found.
	 */
	public static String[] listNativeLibraryAbis(Context context, String fileName)
	{
		String fs = File.separator;

		HashSet<String> result = new HashSet<>();

		// Build a regular expression that can be used to match entry names
		// within the ZIP file. Note that `fileName` should not have any regex
		// special characters
		String regexStr = "lib" + fs + "([^\\" + fs + "]*)" + fs + fileName;
		// Group 1 captures one path segment with no separator, which is the ABI directory name.
		// fileName goes into the pattern unescaped, so its regex characters keep their regex
		// meaning.
		Pattern regex = Pattern.compile(regexStr);

		String[] zipPaths = getApkPaths(context);
		for (String zipPath : zipPaths) {
			ZipFile zipFile = null;
			try {
				zipFile = new ZipFile(new File(zipPath), ZipFile.OPEN_READ);
			} catch (IOException ignored) {
				continue;
			}
			Enumeration<? extends ZipEntry> zipEntries = zipFile.entries();
			while (zipEntries.hasMoreElements()) {
				ZipEntry zipEntry = zipEntries.nextElement();
				String name = zipEntry.getName();
				Matcher matcher = regex.matcher(name);
				if (matcher.matches()) {
					String abi = matcher.group(1);
					result.add(abi);
				}
			}
			closeQuietly(zipFile);
		}

		// The set removes ABIs found in more than one APK. The array order is unspecified, and it
		// is empty when nothing matches or no APK opens.
		return result.toArray(new String[result.size()]);
	}
	
	public static String[] getApkPaths(Context context) {
		final ApplicationInfo ai = context.getApplicationInfo();
		String[] splitSourceDirs = ai.splitSourceDirs;

		// With no split APKs, only the base APK is searched. Otherwise the base comes first and
		// the splits follow in their given order.
		if (splitSourceDirs == null || splitSourceDirs.length == 0) {
			return new String[] { ai.sourceDir };
		} else {
			final String[] apk = new String[splitSourceDirs.length + 1];
			apk[0] = ai.sourceDir;
			System.arraycopy(splitSourceDirs, 0, apk, 1, splitSourceDirs.length);
			return apk;
		}
	}

	
	
	/** Set a data source on the media retriever using a specific asset file
	 * descriptor.
	 */
	@Override
	public void setDataSource(MediaMetadataRetriever retriever, Object dataSource) {
		AssetFileDescriptor assetFd = (AssetFileDescriptor) dataSource;
		 // Offset and length limit reading to the asset's own region of the underlying file.
		 retriever.setDataSource(assetFd.getFileDescriptor(), assetFd.getStartOffset(), assetFd.getLength());
	}

	@Override
	public Object apply(Object param) 
	{
		return param;
	}

	@Override
	public Object create() {
		// Kind 7 yields a new list. Every other kind yields a BleRideValue with its own fresh
		// SHA-256 digest on each call.
		switch(this.kind)
		{
		case 7:
			return new ArrayList();
		default:
			try {
				return new BleRideValue(MessageDigest.getInstance("SHA-256"));
			} catch (NoSuchAlgorithmException e) {
				// A missing SHA-256 implementation surfaces as an unchecked exception.
				throw new RuntimeException(e);
			}
		}
	}

	@Override
	public void accept(int uri, Serializable o) {

	}

	@Override
	public Object getMacInstance(String algorithm, Provider provider)
			throws NoSuchAlgorithmException {
		// A null provider lets Mac pick the first provider that supports the algorithm.
		if(provider == null)
			return Mac.getInstance(algorithm);
		else
			return Mac.getInstance(algorithm, provider);
	}

	@Override
	public void update(byte[] input, Object key, MessageDigest digest) {

	}

	@Override
	public Object get() {

		return "com.google.android.datatransport.events";
	}

	@Override
	public CharSequence provideSummary(Preference preference) {
		EditTextPreference editTextPreference = (EditTextPreference) preference;
        final boolean empty = TextUtils.isEmpty(null);
        final Context context = editTextPreference.getContext();
        String s;
        if (empty) {
            s = context.getString(R.string.not_set);
        }
        else {
            s = null;
        }
        return s;
	}

	@Override
	public DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String suffix, DynamiteModule.VersionPolicy.IVersions source) throws DynamiteModule.LoadingException
	{
		DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
		result.localVersion = source.zza(context, suffix);
		// A nonzero primary code gives status -1, and the secondary code is then never queried.
		if (result.localVersion != 0)
		{
			result.selection = -1;
			return result;
		}

		result.remoteVersion = source.zzb(context, suffix, true);
		if (result.remoteVersion != 0)
		{
			// Status becomes 1 only when the primary code is zero and the secondary code is
			// nonzero. Otherwise it keeps the default from new Result().
			result.selection = 1;
		}
		return result;
	}

	@Override
	public Object then(Task task) {
		return null;
	}

	public void execute(Realm realm) {
		switch(this.kind)
		{
		default:
			realm.f();
	        final p_2 cache = realm.w;
	        for (final Object objectSchema : cache.c()) {
	            final String tableName = ((b1_2) objectSchema).b.h();
	            final String prefixedTableName = Table.p(tableName);
	            final HashMap tables = cache.a;
	            Table value;
	            // Tables missing from the cache map are fetched and stored, so later lookups reuse
	            // the same Table.
	            if ((value = (Table) tables.get(prefixedTableName)) == null) {
	                value = cache.f.k.getTable(prefixedTableName);
	                tables.put(prefixedTableName, value);
	            }
	            value.d();
	        }
	        break;
		}
	}
}
}
