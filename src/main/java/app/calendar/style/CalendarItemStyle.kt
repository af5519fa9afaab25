/*
 * Gathers many callback, factory and media interfaces into one class whose methods mostly do
 * nothing, return fixed values or throw, so it can stand wherever one of those interfaces is
 * required. Its media DRM side acts as a provider with no real sessions: opening one throws, key
 * and provisioning calls throw IllegalStateException, and content carrying DRM init data gets an
 * error session. The styleResId field only changes which request manager build() returns. The
 * companion reads calendar item attributes from a style and checks their insets, and separately
 * applies a chosen locale to an app's resources.
 */
package app.calendar.style

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Rect
import android.media.MediaDrmException
import android.os.Build
import android.os.LocaleList
import android.os.Looper
import android.text.TextUtils
import androidx.leanback.widget.OoOo0O0oOo0Oo0o0_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.preference.ListPreference
import androidx.preference.Preference
import app.platform.util.PlatformUtils
import attrs.Styleable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.LifecycleListener
import com.bumptech.glide.manager.RequestManagerTreeNode
import com.p2p.R
import crypto.CryptoConfig
import drm.DrmSession
import drm.DrmSessionError
import drm.DrmSessionProvider
import drm.DrmUnsupportedException
import drm.ErrorDrmSession
import drm.EventDispatcher
import drm.KeyRequest
import drm.MediaDrmBridge
import drm.ProvisionRequest
import drm.ReleaseManager
import drm.SessionReference
import events.EventCallback
import images.AppRequestManager
import java.io.IOException
import java.util.Locale
import listeners.MediaDrmListener
import media.TrackFormat
import menu.MenuBuilder
import menu.MenuCallback
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import playback.PlayerIdentity
import shape.CornerSize
import shape.ShapeAppearance
import theming.ResourceReader
import viewmodel.ViewModelExtras

/**
 * The only field is styleResId, a val fixed at construction, so no method here changes any
 * instance state.
 */
class CalendarItemStyle(@JvmField val styleResId: Int) : StyleCallback, Callback,
    EventCallback, MenuCallback,
    ViewModelProvider.Factory, OoOo0O0oOo0Oo0o0_2,
    Lifecycle, RequestManagerTreeNode,
    MediaDrmBridge, DrmSessionProvider {

    constructor(source: Any?, target: Any?, styleResId: Int) : this(styleResId)

    private fun onCreateHook() {

    }

    private fun onDestroyHook() {

    }

    private fun onAttachHook(value: Any?) {

    }

    /**
     * Ignores extras and delegates to create(modelClass), so both factory entry points yield the
     * same kind of view model.
     */
    override fun create(modelClass: Class<*>?, extras: ViewModelExtras?): ViewModel {
        return create(modelClass)
    }

    override fun onOpenSubMenu(menu: MenuBuilder?): Boolean {
        return false
    }

    fun start() {

    }

    override fun provideSummary(preference: Preference?): CharSequence? {
        preference as ListPreference
        // The summary is the chosen entry, or the "not set" string when there is none. The
        // cast also throws if the preference is not a ListPreference.
        return if (TextUtils.isEmpty(preference.entry)) preference.context.getString(R.string.not_set) else preference.entry
    }

    override fun setPlayer(looper: Looper?, playerId: PlayerIdentity) {

    }

    /**
     * Pre-acquisition reserves nothing and hands back the shared empty reference.
     */
    override fun preacquireSession(dispatcher: EventDispatcher, format: TrackFormat): SessionReference {
        return SessionReference.EMPTY
    }

    /**
     * Chooses by styleResId: 15 gives AppRequestManager, anything else, including the 24 that
     * fromContext sets, gives a plain RequestManager. The treeNode parameter is typed as this
     * class, which implements RequestManagerTreeNode.
     */
    fun build(glide: Glide, lifecycle: Lifecycle, treeNode: CalendarItemStyle, context: Context): RequestManager {
        when (styleResId) {
            15 -> return AppRequestManager(glide, lifecycle, treeNode, context)
            else -> return RequestManager(glide, lifecycle, treeNode, context)
        }
    }

    override fun closeSession(sessionId: ByteArray?) {

    }

    /**
     * This and the following key, provisioning, query and crypto calls throw, since openSession
     * never succeeds and so no session exists for them to act on.
     */
    override fun restoreKeys(sessionId: ByteArray?, keySetId: ByteArray?) {
        throw IllegalStateException()
    }

    override fun getProvisionRequest(): ProvisionRequest {
        throw IllegalStateException()
    }

    override fun getKeyRequest(
        scope: ByteArray?,
        schemeDatas: List<*>?,
        keyType: Int,
        optionalParameters: HashMap<*, *>?
    ): KeyRequest {
        throw IllegalStateException()
    }

    override fun requiresSecureDecoder(mimeType: String?, sessionId: ByteArray?): Boolean {
        throw IllegalStateException()
    }

    /**
     * Returns a new empty list on each call.
     */
    override fun create(): Any {
        return ArrayList<Any?>()
    }

    override fun removeListener(listener: LifecycleListener) {

    }

    fun stop() {

    }

    override fun onCloseMenu(menu: MenuBuilder?, allMenusAreClosing: Boolean) {

    }

    /**
     * Always reports crypto type 1, while getFormatCryptoType reports 0 for formats without DRM
     * init data.
     */
    override fun getCryptoType(): Int {
        return 1
    }

    override fun setMediaDrmListener(listener: MediaDrmListener?) {

    }

    /**
     * Clear content (no drmInitData) needs no session, so null is returned; protected content gets
     * a session already in error state with code 6001 and a DrmUnsupportedException, so the
     * failure is reported through the session object rather than thrown from this call.
     */
    override fun acquireSession(dispatcher: EventDispatcher?, format: TrackFormat): DrmSession? {
        if (format.drmInitData == null) return null
        return ErrorDrmSession(DrmSessionError(6001, DrmUnsupportedException()))
    }

    fun onMessage(message: String?) {

    }

    override fun setReleaseManager(releaseManager: ReleaseManager?) {

    }

    /**
     * Calls onStart on the listener at once and keeps no reference, so the listener sees a started
     * lifecycle but never gets a stop or destroy call from here.
     */
    override fun addListener(listener: LifecycleListener) {
        listener.onStart()
    }

    /**
     * Throws NameNotFoundException when no package with that name is found.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(manager: PackageManager, packageName: String?): Array<Signature>? {
        return manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
    }

    override fun setPlayerIdForSession(sessionId: ByteArray?, playerId: PlayerIdentity?) {

    }

    fun onError(message: String?) {

    }

    fun matches(sequence: CharSequence?): Boolean {
        return false
    }

    override fun provideProvisionResponse(response: ByteArray?) {
        throw IllegalStateException()
    }

    override fun provideKeyResponse(scope: ByteArray?, response: ByteArray?): ByteArray {
        throw IllegalStateException()
    }

    override fun createCryptoConfig(sessionId: ByteArray?): CryptoConfig {
        throw IllegalStateException()
    }

    /**
     * Every requested class gets a FragmentManagerViewModel built with true, so a caller that
     * casts the result to another view model type gets a ClassCastException.
     */
    override fun create(modelClass: Class<*>?): ViewModel {
        return androidx.fragment.app.FragmentManagerViewModel(true)
    }

    /**
     * Opening a session always fails, so DRM content can never obtain a real session from this
     * bridge.
     */
    @Throws(MediaDrmException::class)
    override fun openSession(): ByteArray {
        throw MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.")
    }

    override fun queryKeyStatus(sessionId: ByteArray?): Map<*, *> {
        throw IllegalStateException()
    }

    /**
     * Example: a format with drmInitData yields 1, one without yields 0.
     */
    override fun getFormatCryptoType(format: TrackFormat): Int {
        return if (format.drmInitData != null) 1 else 0
    }

    override fun prepare() {

    }

    override fun onFailure(call: Call, e: IOException) {

    }

    override fun onResponse(call: Call, response: Response) {

    }

    override fun release() {

    }

    companion object {
        @JvmField
        var instance: CalendarItemStyle? = null

        /**
         * A styleResId of 0 throws IllegalArgumentException before any resource is read.
         */
        @JvmStatic
        fun fromContext(context: Context, styleResId: Int): CalendarItemStyle {
            androidx.core.util.Preconditions.checkArgument(
                (styleResId != 0),
                "Cannot create a CalendarItemStyle with a styleResId of 0"
            )

            val styledAttributes = context.obtainStyledAttributes(
                styleResId,
                Styleable.CalendarItem
            )

            // Indices 0, 2, 1, 3 fill left, top, right, bottom in that order, and a missing
            // attribute gives 0. Example: offsets 4, 8, 6, 2 at indices 0 to 3 give Rect(4, 6, 8,
            // 2).
            val rectLeft =
                styledAttributes.getDimensionPixelOffset(0, 0)
            val rectTop =
                styledAttributes.getDimensionPixelOffset(2, 0)
            val rectRight =
                styledAttributes.getDimensionPixelOffset(1, 0)
            val rectBottom =
                styledAttributes.getDimensionPixelOffset(3, 0)
            val rect = Rect(rectLeft, rectTop, rectRight, rectBottom)

            ResourceReader.getColorStateList(
                context,
                styledAttributes,
                4
            )
            ResourceReader.getColorStateList(
                context,
                styledAttributes,
                9
            )
            ResourceReader.getColorStateList(
                context,
                styledAttributes,
                7
            )
            styledAttributes.getDimensionPixelSize(
                8,
                0
            )
            // Builds the shape from the two resource ids at indices 5 and 6, with a zero default
            // corner size.
            val shapeAppearance =
                ShapeAppearance.builder(
                    context,
                    styledAttributes.getResourceId(5, 0),
                    styledAttributes.getResourceId(6, 0),
                    CornerSize(0)
                )
            shapeAppearance.build()
            // Recycling must follow every read from styledAttributes; the checks below use only
            // the copied ints in rect, so they may run after it.
            styledAttributes.recycle()

            // The result always has styleResId 24, not the argument, so build() on it returns a
            // plain RequestManager.
            var calendarStyle = CalendarItemStyle(24)
            // Any negative inset throws IllegalArgumentException; zero passes.
            androidx.core.util.Preconditions.checkArgumentNonnegative(rect.left)
            androidx.core.util.Preconditions.checkArgumentNonnegative(rect.top)
            androidx.core.util.Preconditions.checkArgumentNonnegative(rect.right)
            androidx.core.util.Preconditions.checkArgumentNonnegative(rect.bottom)
            return calendarStyle
        }

        @JvmStatic
        fun setLocale(context: Context, locale: Locale) {
            Locale.setDefault(locale)
            val resources: Resources = context.getResources()
            val configuration: Configuration = resources.getConfiguration()
            // When PlatformUtils.getLocaleCompat reports the same locale, the configuration is
            // left as is, though the JVM default was still set above.
            if (PlatformUtils.getLocaleCompat(configuration) == locale) {
                return
            }

            // Edits a copy so the new configuration is applied in a single updateConfiguration
            // call.
            val copyConf = Configuration(resources.getConfiguration())
            if (Build.VERSION.SDK_INT >= 24) {
                var locales = arrayOf(locale)
                // A LinkedHashSet keeps insertion order and drops repeats, so the new locale stays
                // first and LocaleList, which rejects duplicate entries, gets none. Example:
                // locale fr with defaults [en, fr] gives [fr, en].
                val set = linkedSetOf(*locales)

                val defaultLocales = LocaleList.getDefault()
                val localeArr = ArrayList<Locale>(defaultLocales.size())
                for (i in 0 until defaultLocales.size()) {
                    localeArr.add(defaultLocales.get(i))
                }
                set.addAll(localeArr)
                locales = set.toTypedArray()

                copyConf.setLocales(LocaleList(*locales))
            } else {
                // Before API 24 the configuration takes a single locale, so the default list is
                // not merged.
                copyConf.setLocale(locale)
            }
            resources.updateConfiguration(copyConf, resources.getDisplayMetrics())
        }

    }

}
