/*
 * Out of the build (listed in excluded-sources.txt): the members of AppHelper that no caller reaches.
 * They implement library callbacks carried as app source (a ViewModel factory, Glide's disk cache and
 * model loader, Firebase component tracing, Crashlytics' analytics logger, Tink's cipher factory,
 * Dynamite's module version policy, CardView padding); no code in the tree passes an AppHelper where
 * one of these is expected. The built AppHelper keeps kinds 0, 7 and 18 (migration holder,
 * Realm.Transaction, ItemSource).
 */
package app.data

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import androidx.camera.view.t_2
import androidx.cardview.widget.CardView
import androidx.lifecycle.u0_2
import androidx.lifecycle.x0_2
import app.bitmaps.BitmapTarget
import app.ble.BleRideValue
import app.cache.FileStore
import app.carddrawable.CardPadding
import app.carddrawable.RoundedCardDrawable
import app.cardhost.CardHost
import app.components.Component
import app.components.RegistrarProcessor
import app.crypto.EngineFactory
import app.display.ItemSource
import app.events.EventLogger
import app.images.ImageOwner
import app.indication.IndicationRequest
import app.inject.InstanceProvider
import app.keys.CacheKey
import app.loader.LoaderRegistry
import app.loader.MapImageOwner
import app.loader.ObserverTask
import app.loader.ReadRequestKind
import app.loader.RequestKind
import app.logstore.LogStore
import app.modules.ModuleSelection
import app.modules.ModuleSelector
import app.modules.ModuleVersions
import app.provided.ProvidedValue
import app.responder.IndicationResponder
import app.tasks.TaskHooks
import app.viewmodels.DefaultViewModel
import app.writers.CacheWriter
import com.google.firebase.components.ComponentRegistrar
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import io.realm.Realm
import java.io.File
import java.io.InputStream
import java.security.Provider
import javax.crypto.Cipher

/**
 * Every method that is not a getter picks its role by the type it is called through. Only the
 * view-model factory reads [kind], so the other methods behave the same for every kind.
 */
class AppHelperLibraryCases(val kind: Int) : x0_2, ModuleSelector, FileStore, EngineFactory, LogStore, RegistrarProcessor, TaskHooks,
    RequestKind, ImageOwner, IndicationRequest, ItemSource, IndicationResponder,
    EventLogger, InstanceProvider {

    /**
     * A new ProvidedValue built with 0 is returned on every call, so no two callers share one
     * instance.
     */
    override fun get(): Any {
        return ProvidedValue(0)
    }

    /**
     * The bundle is never forwarded anywhere. At most a debug line saying the event was skipped is
     * written, and only when the FirebaseCrashlytics tag is loggable at level 3 (Log.DEBUG).
     */
    override fun logEvent(bundle: Bundle?) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            LogInstrumentation.d(
                "FirebaseCrashlytics",
                "Skipping logging Crashlytics event to Firebase, no Firebase Analytics",
                null
            )
        }
    }

    override fun reset() {

    }

    /**
     * Only [kind] decides the result, never modelClass. Kind 3 always yields a BleRideValue, and
     * any other kind yields a DefaultViewModel, whatever class was asked for.
     */
    override fun b(modelClass: Class<*>): u0_2 {
        return when (kind) {
            3 -> BleRideValue()
            else -> DefaultViewModel()
        }
    }

    override fun clear() {

    }

    override fun deleteAll() {

    }

    override fun close() {

    }

    /**
     * Asks the registry for its ObserverTask-to-InputStream loader and wraps it in a MapImageOwner
     * with 1.
     */
    override fun buildLoader(context: LoaderRegistry): ReadRequestKind {
        return MapImageOwner(context.build(ObserverTask::class.java, InputStream::class.java), 1)
    }

    /**
     * No text is ever stored, so this always reports none.
     */
    override fun readText(): String? {
        return null
    }

    // Rebuilds every named component so that its factory is wrapped before it is handed out.
    override fun processRegistrar(registrar: ComponentRegistrar): List<Any?> {
        val result = ArrayList<Any?>()
        for (item in registrar.components) {
            var component = item
            val name = component.name
            // Components without a name are added unchanged. A named one is rebuilt with every
            // field copied, except that its factory becomes a t_2 made from 7, the name and the
            // original component.
            if (name != null) {
                val delayedComponent = t_2(7, name, component)
                val type = component.type
                val flags = component.flags
                val exports = component.exports
                val imports = component.imports
                val reflectionType = component.reflectionType
                component = Component(name, exports, imports, reflectionType, type, delayedComponent, flags)
            }
            // The list keeps the registrar's order and holds exactly one entry per component.
            result.add(component)
        }
        return result
    }

    override fun accept(value: Any?) {

    }

    override fun getInstance(transformation: String?, provider: Provider?): Any {
        // A null provider lets Cipher search the installed providers; otherwise only the given
        // provider is asked. Cipher's checked exceptions for an unknown transformation or padding
        // reach the caller.
        return if (provider == null) Cipher.getInstance(transformation) else Cipher.getInstance(transformation, provider)
    }

    override fun setScale(value: Float) {

    }

    /**
     * Always a miss. Together with putFile, which never calls the writer, nothing is ever cached.
     */
    override fun getFile(key: CacheKey?): File? {
        return null
    }

    override fun onBitmap(bitmap: Bitmap?, target: BitmapTarget?) {

    }

    override fun putFile(key: CacheKey?, writer: CacheWriter?) {

    }

    override fun write(timestamp: Long, message: String?) {

    }

    override fun selectModule(context: Context?, moduleId: String?, versions: ModuleVersions): ModuleSelection {
        val result = ModuleSelection()
        // The remote version is asked for first. A non-zero answer selects 1, and then the local
        // version is never read, so localVersion keeps ModuleSelection's default.
        val remoteValue = versions.getRemoteVersion(context, moduleId, true)
        result.remoteVersion = remoteValue
        if (remoteValue != 0) {
            result.selection = 1
        } else {
            // This is reached only when the remote version is 0. A non-zero local version selects
            // -1, and if both are 0 the selection stays at its default. For example, remote 0 and
            // local 5 give remoteVersion 0, localVersion 5 and selection -1.
            val localValue = versions.getLocalVersion(context, moduleId)
            result.localVersion = localValue
            if (localValue != 0) {
                result.selection = -1
            }
        }
        return result
    }

    // Pushes the value into the card background and refreshes the card's shadow padding.
    fun updateCardPadding(host: CardHost, value: Float) {
        val drawable = host.background as RoundedCardDrawable
        val card = host.cardView as CardView
        val useCompatPadding = card.useCompatPadding
        val preventCornerOverlap = card.preventCornerOverlap
        // The drawable is changed and redrawn only when the padding value or either inset flag
        // differs, so repeated calls with the same state cost nothing.
        if (value != drawable.padding || drawable.insetForPadding != useCompatPadding || drawable.insetForRadius != preventCornerOverlap) {
            drawable.padding = value
            drawable.insetForPadding = useCompatPadding
            drawable.insetForRadius = preventCornerOverlap
            drawable.updateBounds(null)
            drawable.invalidateSelf()
        }
        // Without compat padding no space is reserved for the shadow, so all four sides are set to
        // 0.
        if (!card.useCompatPadding) {
            host.setShadowPadding(0, 0, 0, 0)
        } else {
            // The drawable is read again after the update above, so the new padding value is used.
            val current = host.background as RoundedCardDrawable
            val padding = current.padding
            val radius = current.radius
            // The padding is rounded up to whole pixels, so 3.2 becomes 4. Left and right get the
            // horizontal value, and top and bottom get the vertical one.
            val horizontal =
                Math.ceil(
                    CardPadding.horizontalPadding(
                        padding,
                        radius,
                        card.preventCornerOverlap
                    ).toDouble()
                ).toInt()
            val vertical =
                Math.ceil(
                    CardPadding.verticalPadding(
                        padding,
                        radius,
                        card.preventCornerOverlap
                    ).toDouble()
                ).toInt()
            host.setShadowPadding(horizontal, vertical, horizontal, vertical)
        }
    }

    fun shouldMigrateFile(source: Any?, from: File?, to: File?): Boolean {
        // Every file is migrated whatever the source and paths.
        return true
    }

}
