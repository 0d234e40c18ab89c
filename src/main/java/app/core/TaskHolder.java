/*
 * Holds two untyped slots, primary and secondary, plus an integer kind. It implements many
 * unrelated callback and provider interfaces, so one object can act as a codec adapter factory, an
 * encoder profile lookup, a camera surface manager, an RTSP response handler, an HTTP and
 * WebSocket response handler, a retrying network performer, a settings writer or a primitive
 * registry. Each constructor picks a kind and fills the slots with the objects its role needs.
 * Each method casts the slots back to the types it expects, so calling a method on a holder built
 * for another role fails with a cast or null error. Among the methods, only handleFailure and
 * handleResponse branch on kind.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Typeface;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.util.Pair;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.Logger;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.EncoderProfilesProvider;
import androidx.camera.core.impl.EncoderProfilesProxy;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.core.impl.utils.MainThreadAsyncHandler;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.camera.core.internal.utils.SizeUtil;
import androidx.camera.video.internal.compat.quirk.ExtraSupportedQualityQuirk;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import com.google.common.base.Ascii;

import helpers.NetworkUtility;
import helpers.Preconditions;

import collect.ArrayBackedList;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.security.GeneralSecurityException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import support.CachedSettingsFile;
import support.ContextSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import camera2.CaptureSession;
import camera2.SurfaceCombinations;

import extractors.SingleTrackOutput;

/**
 * Generic wrapper class supporting holding another object
 */
public final class TaskHolder implements codec.AdapterFactory, EncoderProfilesProvider, inject.Supplier,
		parsing.Parser, extract.ExtractorOutput, provide.LazyValue, SuccessContinuation,
		OnCompleteListener, trace.TrimmingStrategy, FutureCallback<Void>, CameraDeviceSurfaceManager {

	// region primary, secondary attributes
	public Object secondary;
	/**
	 * Together with secondary, holds the role's collaborators, and its type depends on which
	 * constructor ran. Some methods replace it later: cancelTimer clears it and getCacheDir fills
	 * it on first use.
	 */
	public Object primary;
	// selects which behaviour the shared methods use
	public final int kind;
	// endregion

	public TaskHolder(int kind, Object secondary, Object primary) {
		// Arguments arrive secondary first here, while the four-argument constructor takes primary
		// first. Mixing the two orders silently puts collaborators in the wrong slot.
		this.kind = kind;
		this.secondary = secondary;
		this.primary = primary;
	}

	/**
	 * The boolean is not read. performRequest uses this form to build retry descriptors with the
	 * reason string in primary and the failure in secondary.
	 */
	public TaskHolder(int kind, Object primary, Object secondary, boolean flag) {
		this.kind = kind;
		this.primary = primary;
		this.secondary = secondary;
	}

	/**
	 * primary starts null. getCacheDir, for example, treats a null primary as not yet computed and
	 * builds it from a Context held in secondary.
	 */
	public TaskHolder(Object secondary, int kind) {
		this.kind = kind;
		this.secondary = secondary;
		this.primary = null;
	}

	public TaskHolder(u3Holder.RtspClientRef unusedGuard) {
		// The guard argument is not read. Delegating with kind 0 takes the default branch of the
		// int constructor, so the holder gets the buffer and data stream pair that encode writes
		// into.
		this(0);
	}

	public TaskHolder(rtsp.RtspClient client) {
		// Stores the client that onDescribeResponse and onPauseResponse cast from secondary.
		// primary receives a handler created for the calling thread's looper.
		this.kind = 15;
		this.secondary = client;
		this.primary = base.Util.createHandlerForCurrentLooper(null);
	}

	public TaskHolder(int i) {
		this.kind = i;
		// Kind 14 starts with two empty maps, the same layout the registry-copy constructor
		// builds, which registerPrimitiveConstructor and registerPrimitiveWrapper expect. Every
		// other value gets a 512-byte growable buffer in primary and a DataOutputStream writing
		// into it in secondary; encode resets and reuses them on each call.
		switch (i) {
			case 14:
				this.primary = new HashMap<>();
				this.secondary = new HashMap<>();
				break;
			default:
				primary = new ByteArrayOutputStream(512);
				secondary = new DataOutputStream((ByteArrayOutputStream) primary);
				break;
		}
	}

	public TaskHolder(int kind, boolean force) {
		// Leaves both slots null. Any method that casts a slot fails until a caller assigns the
		// public fields.
		this.kind = kind;
	}

	public TaskHolder(installations.Backend impl) {
		this.kind = 4;
		// The synchronized wrapper lets several threads read and write the map in secondary.
		this.secondary = Collections.synchronizedMap(new HashMap<>());
		this.primary = impl;
	}

	public TaskHolder(trace.TrimmingStrategy[] strategies) {
		this.kind = 26;
		// primary holds the strategies that trim tries first. secondary is a fallback trimmer,
		// built with 19, that trim applies when the result still exceeds 1024 frames.
		primary = strategies;
		secondary = new support.SimpleTrimmer(19);
	}

	public TaskHolder(registry.PrimitiveRegistry source) {
		this.kind = 14;
		// Copies the source maps into fresh HashMaps, so later registrations through this holder
		// do not change the maps of the source registry.
		primary = new HashMap<>(source.constructors);
		secondary = new HashMap<>(source.wrappers);
	}

	public TaskHolder(Context context) {
		this.kind = 7;
		secondary = null;
		// secondary starts null so that getFactory scans the manifest metadata on its first call
		// and caches the result there.
		primary = context;
	}

	public TaskHolder(tracking.StateTracker tracker) {
		this.kind = 11;
		// Only secondary is set, and primary stays null.
		secondary = tracker;
	}

	public TaskHolder(firebase.AppInstance app, installid.InstallationsApi installationsApi,
			remote.ConfigFetchHandler fetchHandler, remote.ConfigCacheClient activatedCache, Context context,
			remote.ConfigMetadataClient metadataClient, ScheduledExecutorService scheduledExecutorService) {
		this.kind = 3;
		// The same set object is stored in primary and handed to the realtime client. Listeners
		// added here are therefore visible to the client, and beginRealtimeStream checks this set
		// before connecting.
		LinkedHashSet listeners = new LinkedHashSet<>();
		primary = listeners;
		secondary = new remote.RealtimeHttpClient(app, installationsApi, fetchHandler, activatedCache, context,
				listeners, metadataClient, scheduledExecutorService);
	}

	public TaskHolder(Context context, Object managerSource, Set cameraIds) throws CameraUnavailableException {
		this.kind = 29;
		support.SurfaceRegistry surfaceRegistry = new support.SurfaceRegistry(20);
		// primary maps each camera id to its own SurfaceCombinations. All of them share the one
		// SurfaceRegistry kept in secondary, and getSuggestedStreamSpecs and
		// transformSurfaceConfig look them up by id.
		primary = new HashMap<>();
		secondary = surfaceRegistry;
		cameracompat.CompatManager manager;
		// A caller-supplied compat manager is reused. Otherwise one is built, using the API 30
		// implementation on Android R and later and the base implementation below R.
		if (managerSource instanceof cameracompat.CompatManager) {
			manager = (cameracompat.CompatManager) managerSource;
		} else {
			MainThreadAsyncHandler.getInstance();
			manager = new cameracompat.CompatManager(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
					? new cameracompat.CompatManagerApi30(context, null)
					: new cameracompat.CompatManagerBase(context, null));
		}
		// Rejects a null context before any camera entry is created.
		Objects.requireNonNull(context);
		for (String cameraId : (Set<String>) cameraIds) {
			((HashMap) primary).put(cameraId,
					new SurfaceCombinations(context, cameraId, manager, (support.SurfaceRegistry) secondary));
		}
	}

	public TaskHolder(CameraInfoInternal cameraInfo, EncoderProfilesProvider provider, Quirks quirks) {
		// primary is the provider that findProfile falls back to. secondary stays null unless
		// quirks are present; in that case it holds extra profiles keyed by quality, and these
		// take precedence over the provider.
		this.kind = 6;
		primary = provider;
		List quirkList = quirks.getAll(ExtraSupportedQualityQuirk.class);
		if (!quirkList.isEmpty()) {
			boolean single = quirkList.size() == 1;
			encoder.VideoEncoderInfo encoderInfo = null;
			Map extraProfiles = null;
			// Requires exactly one extra-quality quirk; a list with more than one fails this state
			// check.
			Preconditions.checkState(null, single);
			// Only one device brand and model gets synthesized profiles. Every other device
			// records an empty override map, so findProfile always defers to the provider.
			if ("motorola".equalsIgnoreCase(Build.BRAND) && "moto c".equalsIgnoreCase(Build.MODEL)) {
				// Only camera id 1 without a quality-4 profile is patched. Otherwise extraProfiles
				// stays null, secondary stays null and every lookup goes straight to the provider.
				if ("1".equals(cameraInfo.getCameraId()) && !provider.hasProfile(4)) {
					// The quality-1 profile set is the source. Its first video profile is the one
					// scaled down to 480p.
					EncoderProfilesProxy profiles = provider.getAll(1);
					EncoderProfilesProxy.VideoProfileProxy videoProfile;
					if (profiles != null && !profiles.getVideoProfiles().isEmpty()) {
						videoProfile = profiles.getVideoProfiles().get(0);
					} else {
						videoProfile = null;
					}
					if (videoProfile != null) {
						encoder.VideoEncoderConfig config = videoconfig.VideoConfigs.toEncoderConfig(videoProfile);
						try {
							// A missing encoder is logged rather than thrown. The default bitrate
							// range is then used to clamp the scaled bitrate.
							encoderInfo = encoderinfo.EncoderInfoFinder.find(encoder.EncoderFormats.resolve(config), null);
						} catch (encoder.InvalidConfigException e) {
							Logger.w("VideoEncoderInfoImpl", "Unable to find a VideoEncoderInfoImpl", e);
						}
						Range bitrateRange = encoderInfo != null
								? encoderInfo.getSupportedBitrateRange()
								: shared.Defaults.bitrateRange;
						Size size = SizeUtil.RESOLUTION_480P;
						// The source bitrate is scaled using paired values for bit depth, frame
						// rate, width and height, and kept within bitrateRange.
						int bitrate = videoconfig.VideoConfigs.scaleBitrate(videoProfile.getBitrate(),
								videoProfile.getBitDepth(), videoProfile.getBitDepth(), videoProfile.getFrameRate(),
								videoProfile.getFrameRate(), size.getWidth(), videoProfile.getWidth(),
								size.getHeight(), videoProfile.getHeight(), bitrateRange);
						EncoderProfilesProxy.VideoProfileProxy scaled = EncoderProfilesProxy.VideoProfileProxy.create(
								videoProfile.getCodec(), videoProfile.getMediaType(), bitrate,
								videoProfile.getFrameRate(), size.getWidth(), size.getHeight(),
								videoProfile.getProfile(), videoProfile.getBitDepth(),
								videoProfile.getChromaSubsampling(), videoProfile.getHdrFormat());
						// The scaled video profile is wrapped with the source's duration, file
						// format and audio profiles, so only the video part changes.
						EncoderProfilesProxy.ImmutableEncoderProfilesProxy scaledProfiles =
								EncoderProfilesProxy.ImmutableEncoderProfilesProxy.create(
										profiles.getDefaultDurationSeconds(), profiles.getRecommendedFileFormat(),
										profiles.getAudioProfiles(), Collections.singletonList(scaled));
						HashMap profileMap = new HashMap<>();
						extraProfiles = profileMap;
						profileMap.put(4, scaledProfiles);
						Size originalSize = new Size(videoProfile.getWidth(), videoProfile.getHeight());
						// The synthesized set also replaces quality 1 when 480p covers more area
						// than the source. A 352x288 source (101,376 pixels) is smaller than
						// 640x480 (307,200 pixels), so both keys map to the new set. A 720x480
						// source keeps its own quality 1.
						if (SizeUtil.getArea(size) > SizeUtil.getArea(originalSize)) {
							profileMap.put(1, scaledProfiles);
						}
					}
				}
			} else {
				extraProfiles = Collections.EMPTY_MAP;
			}
			if (extraProfiles != null) {
				// The result is copied into a fresh HashMap so findProfile can cast secondary to
				// HashMap even when the source is the immutable empty map.
				secondary = new HashMap<>(extraProfiles);
			}
		}
	}

	/**
	 * Delegates parsing to the parser in primary. When secondary holds a non-empty stream key
	 * list, it returns a copy of the manifest built from those keys; a null or empty list returns
	 * the manifest unchanged.
	 */
	@Override
	public Object parse(Uri uri, datasource.SourceInputStream input) throws IOException {
		manifests.FilterableManifest manifest =
				(manifests.FilterableManifest) ((parsing.Parser) primary).parse(uri, input);
		List streamKeys = (List) secondary;
		if (streamKeys != null && !streamKeys.isEmpty()) {
			return manifest.copy(streamKeys);
		}
		return manifest;
	}

	/**
	 * Builds a new ContextualService on every call. The context is reached through primary's
	 * holder, and the config is provided afresh by secondary each time.
	 */
	@Override
	public Object provide() {
		Context context = ((appctx.ContextHolder) ((ContextSource) primary).holder).context;
		Object config = ((provide.LazyValue) secondary).provide();
		return new work.ContextualService(context, (work.ServiceConfig) config);
	}

	public void cancelTimer() {
		// Sets the cancelled flag first, then cancels the future with interruption, then clears
		// primary. A second call finds primary null and does nothing.
		timer.TimeoutTask task = (timer.TimeoutTask) primary;
		if (task != null) {
			task.cancelled.set(true);
			((ScheduledFuture) task.future).cancel(true);
		}
		primary = null;
	}

	/**
	 * Creates the named codec and gives it two threads: the one from secondary drives the buffer
	 * enqueuer and the one from primary goes to the adapter. It then configures the codec. On any
	 * exception it releases the adapter if one was built, or else the raw codec if it exists, and
	 * rethrows the exception.
	 */
	@Override
	public codec.AsyncCodecAdapter createAdapter(registry.CodecConfiguration configuration) throws IOException {
		String name = configuration.codecInfo.name;
		codec.AsyncCodecAdapter adapter = null;
		MediaCodec mediaCodec = null;
		try {
			Trace.beginSection("createCodec:" + name);
			mediaCodec = MediaCodec.createByCodecName(name);
			codec.BufferEnqueuer enqueuer = new codec.BufferEnqueuer(mediaCodec,
					((codec.ThreadSupplier) secondary).get());
			adapter = new codec.AsyncCodecAdapter(mediaCodec,
					((codec.ThreadSupplier) primary).get(), enqueuer,
					configuration.loudnessController);
			Trace.endSection();
			Surface surface = configuration.surface;
			// detached-surface configure flag when no output surface is given
			int flags = surface == null && configuration.codecInfo.detachedSurfaceSupported
					&& Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM
					? MediaCodec.CONFIGURE_FLAG_DETACHED_SURFACE : 0;
			// The surface may be null here. The detached-surface flag is used only on API 35 and
			// later and only when the codec reports support; otherwise flags are 0. An exception
			// thrown here still reaches the catch, which releases the adapter.
			codec.AsyncCodecAdapter.initialize(adapter, configuration.mediaFormat, surface,
					configuration.crypto, flags);
			return adapter;
		} catch (Exception e) {
			// A null adapter means the failure came before wrapping, so only the raw codec, if one
			// was created, needs releasing.
			if (adapter == null) {
				if (mediaCodec != null) {
					mediaCodec.release();
				}
			} else {
				adapter.release();
			}
			throw e;
		}
	}

	/**
	 * Arrays of at most 1024 frames are returned unchanged. Otherwise the loop runs the first
	 * strategy in primary on the original array, and the fallback trimmer in secondary is applied
	 * if the result still exceeds 1024. For example, 3000 frames cut to 1500 by the strategy then
	 * pass through the fallback.
	 */
	@Override
	public StackTraceElement[] trim(StackTraceElement[] elements) {
		if (elements.length <= 1024) {
			return elements;
		}
		trace.TrimmingStrategy[] strategies = (trace.TrimmingStrategy[]) primary;
		StackTraceElement[] trimmed = elements;
		for (int i = 0; i < 1; i++) {
			trace.TrimmingStrategy strategy = strategies[i];
			if (trimmed.length <= 1024) {
				break;
			}
			trimmed = strategy.trim(elements);
		}
		if (trimmed.length > 1024) {
			return ((support.SimpleTrimmer) secondary).trim(trimmed);
		}
		return trimmed;
	}

	/**
	 * The seek map is ignored.
	 */
	@Override
	public void seekMap(extract.SeekMap seekMap) {}

	/**
	 * Builds a new ContextFactory on every call from the context in primary's instance factory and
	 * a clock provided by secondary.
	 */
	@Override
	public Object get() {
		Context context = (Context) ((wiring.InstanceFactory) primary).instance;
		Object clock = ((wiring.Component) secondary).get();
		return new scheduling.ContextFactory(context, (Clock) clock);
	}

	/**
	 * Uses the same lookup as findProfile: the override map first, then the wrapped provider.
	 */
	@Override
	public EncoderProfilesProxy getAll(int quality) {
		return findProfile(quality);
	}

	/**
	 * Rejects an empty newConfigs map first. It then routes to the SurfaceCombinations built for
	 * cameraId in the camera constructor; an id not passed there throws IllegalArgumentException.
	 */
	@Override
	public Pair getSuggestedStreamSpecs(int cameraMode, String cameraId, List existingSurfaces, Map newConfigs,
			boolean previewStabilization, boolean videoCapture) {
		Preconditions.checkArgument("No new use cases to be bound.", !newConfigs.isEmpty());
		SurfaceCombinations combinations = (SurfaceCombinations) ((HashMap) primary).get(cameraId);
		if (combinations == null) {
			throw new IllegalArgumentException(
					camera2.CameraHelpers.concat("No such camera id in supported combination list: ", cameraId));
		}
		return combinations.suggestStreamSpecs(cameraMode, existingSurfaces, newConfigs, previewStabilization,
				videoCapture);
	}

	/**
	 * True when either the override map or the provider yields a non-null profile for the quality.
	 */
	@Override
	public boolean hasProfile(int quality) {
		return findProfile(quality) != null;
	}

	/**
	 * Writes the scheme URI, a zero byte, the value, a zero byte, the duration and the id as
	 * 8-byte big-endian longs, and then the raw data. writeBytes keeps only the low 8 bits of each
	 * character. For example, scheme "ab", value "c" and 2 data bytes give 2+1+1+1+8+8+2 = 23
	 * bytes. The buffer is reset first, so each result holds only this message.
	 */
	public byte[] encode(emsg.EventMessage message) {
		DataOutputStream output = (DataOutputStream) secondary;
		ByteArrayOutputStream buffer = (ByteArrayOutputStream) primary;
		buffer.reset();
		try {
			output.writeBytes(message.schemeIdUri);
			output.writeByte(0);
			output.writeBytes(message.value);
			output.writeByte(0);
			output.writeLong(message.durationMs);
			output.writeLong(message.id);
			output.write(message.messageData);
			output.flush();
			return buffer.toByteArray();
		} catch (IOException e) {
			// The stream writes only to memory. An IOException, should one occur, is rethrown
			// unchecked.
			throw new RuntimeException(e);
		}
	}

	/**
	 * The first call reads the discovery service's manifest metadata into a map from backend name
	 * to class name and caches it in secondary. Later calls reuse that map, even an empty one. The
	 * class for name is then created with its no-argument constructor. An unknown name or a failed
	 * instantiation returns null; failures are logged.
	 */
	public CctBackendFactory getFactory(String name) {
		if (secondary == null) {
			Context context = (Context) primary;
			BaseBundle bundle;
			try {
				PackageManager packageManager = context.getPackageManager();
				if (packageManager == null) {
					Log.w("BackendRegistry", "Context has no PackageManager.");
					bundle = null;
				} else {
					ServiceInfo serviceInfo = packageManager.getServiceInfo(
							new ComponentName(context, TransportBackendDiscovery.class), PackageManager.GET_META_DATA);
					if (serviceInfo != null) {
						bundle = serviceInfo.metaData;
					} else {
						Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
						bundle = null;
					}
				}
			} catch (PackageManager.NameNotFoundException e) {
				Log.w("BackendRegistry", "Application info not found.");
				bundle = null;
			}
			Map map;
			if (bundle == null) {
				Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
				map = Collections.EMPTY_MAP;
			} else {
				HashMap backends = new HashMap<>();
				for (String key : bundle.keySet()) {
					Object entry = bundle.get(key);
					// Only string entries whose key starts with "backend:" count. The value is a
					// comma list of names, each trimmed, with empty names skipped. Each name maps
					// to the key minus its 8-character prefix. For example, key
					// "backend:pkg.Factory" with value "cct, legacy," maps both cct and legacy to
					// pkg.Factory.
					if (entry instanceof String && key.startsWith("backend:")) {
						String[] backendNames = ((String) entry).split(",", -1);
						for (String backendName : backendNames) {
							String trimmed = backendName.trim();
							if (!trimmed.isEmpty()) {
								// A name listed under two keys keeps whichever key is put last.
								backends.put(trimmed, key.substring(8));
							}
						}
					}
				}
				map = backends;
			}
			secondary = map;
		}
		String className = (String) ((Map) secondary).get(name);
		if (className == null) {
			return null;
		}
		try {
			return (CctBackendFactory) Class.forName(className).asSubclass(CctBackendFactory.class)
					.getDeclaredConstructor().newInstance();
		} catch (ClassNotFoundException e) {
			Log.w("BackendRegistry", "Class " + className + " is not found.", e);
		} catch (IllegalAccessException e) {
			Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
		} catch (InstantiationException e) {
			Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
		} catch (NoSuchMethodException e) {
			Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
		} catch (InvocationTargetException e) {
			Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
		}
		return null;
	}

	/**
	 * Runs the settings fetch on the fetcher's executor and blocks until its JSON arrives. A
	 * non-null result is parsed and cached to a file with expires_at added. The method then stores
	 * the instance identifier in preferences, publishes the parsed settings and completes the
	 * controller's pending task. On a normal return, the returned task is already completed with
	 * null.
	 */
	@Override
	public Task then(Object value) throws InterruptedException, ExecutionException, JSONException {
		settings.SettingsController controller = (settings.SettingsController) secondary;
		// get blocks the calling thread until the fetch finishes. Interruption or a fetch failure
		// propagates as the declared exceptions.
		JSONObject object = (JSONObject) ((crashlytics.SettingsFetcher) primary).workers.executor
				.submit(new com.sumsub.sentry.android.j_2(this, 8)).get();
		FileWriter writer = null;
		if (object != null) {
			settingsdata.Settings parsed = ((wiring.Component) controller.parser).parseSettings(object);
			CachedSettingsFile cacheFile = (CachedSettingsFile) controller.cachedSettingsFile;
			long expiresAt = parsed.expiresAtMillis;
			if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
				Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null);
			}
			try {
				// expires_at is added to the JSON before writing so the cached copy carries its
				// own expiry.
				object.put("expires_at", expiresAt);
				writer = new FileWriter((File) cacheFile.file);
				writer.write(object.toString());
				writer.flush();
			} catch (Exception e) {
				Log.e("FirebaseCrashlytics", "Failed to cache settings", e);
			} finally {
				// Runs in finally even when writing failed. writer is still null if the FileWriter
				// constructor threw.
				ioutil.IoUtils.closeOrLog(writer, "Failed to close settings writer.");
			}
			settings.SettingsController.logSettings("Loaded settings: ", object);
			String instanceId = ((identity.SettingsRequest) controller.request).instanceId;
			SharedPreferences.Editor editor = ((Context) controller.context)
					.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE).edit();
			// The current instance identifier is saved. apply commits in the background, so the
			// write may land after this method has published settings.
			editor.putString("existing_instance_identifier", instanceId);
			editor.apply();
			((AtomicReference) controller.settings).set(parsed);
			((TaskCompletionSource) ((AtomicReference) controller.settingsTask).get()).trySetResult(parsed);
		}
		return Tasks.forResult(null);
	}

	/**
	 * On first use, builds a "volley" directory path under the context's cache directory from
	 * secondary and keeps it in primary. The directory itself is not created here.
	 */
	public File getCacheDir() {
		if (primary == null) {
			primary = new File(((Context) secondary).getCacheDir(), "volley");
		}
		return (File) primary;
	}

	/**
	 * Turns each rollout metadata entry into an assignment holding the rollout id, variant id,
	 * first affected parameter key, that key's value and the container's template version. The
	 * value comes from the active cache in primary, then from the defaults in secondary, and is
	 * otherwise an empty string. Any JSON error, such as a missing rolloutId or variantId, becomes
	 * RemoteConfigClientException.
	 */
	public rollouts.RolloutsState buildRolloutsState(remote.ConfigContainer container)
			throws remoteerrors.RemoteConfigClientException {
		JSONArray metadata = container.rolloutMetadata;
		long templateVersion = container.templateVersion;
		HashSet assignments = new HashSet<>();
		int i = 0;
		while (i < metadata.length()) {
			try {
				JSONObject rollout = metadata.getJSONObject(i);
				String rolloutId = rollout.getString("rolloutId");
				JSONArray affectedKeys = rollout.getJSONArray("affectedParameterKeys");
				// Only the first affected key is used; more than one key is logged and the extra
				// keys are dropped.
				if (affectedKeys.length() > 1) {
					Log.w("FirebaseRemoteConfig",
							String.format("Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s",
							rolloutId, affectedKeys));
				}
				// optString yields an empty string when the array is empty, so a rollout with no
				// affected keys looks up the empty key.
				String parameterKey = affectedKeys.optString(0, "");
				// Both caches are read with a blocking call once per rollout.
				remote.ConfigContainer active = ((remote.ConfigCacheClient) primary).getBlocking();
				String value;
				if (active != null) {
					try {
						// getString throws for a missing key, and this is turned into null so the
						// defaults lookup runs. Non-string values come back in their string form.
						value = active.configs.getString(parameterKey);
					} catch (JSONException e) {
						value = null;
					}
				} else {
					value = null;
				}
				if (value == null) {
					String defaultValue = null;
					remote.ConfigContainer defaults = ((remote.ConfigCacheClient) secondary).getBlocking();
					if (defaults != null) {
						try {
							defaultValue = defaults.configs.getString(parameterKey);
						} catch (JSONException e) {
							// missing default, falls back to the empty value
						}
					}
					if (defaultValue != null) {
						value = defaultValue;
					} else {
						value = "";
					}
				}
				rollouts.AssignmentBuilder builder = new rollouts.AssignmentBuilder();
				if (rolloutId == null) {
					throw new NullPointerException("Null rolloutId");
				}
				builder.rolloutId = rolloutId;
				String variantId = rollout.getString("variantId");
				if (variantId == null) {
					throw new NullPointerException("Null variantId");
				}
				builder.variantId = variantId;
				if (parameterKey == null) {
					throw new NullPointerException("Null parameterKey");
				}
				builder.parameterKey = parameterKey;
				builder.parameterValue = value;
				builder.templateVersion = templateVersion;
				builder.setFields |= 1;
				assignments.add(builder.build());
				// i advances only after a successful add; a JSON error leaves the loop by
				// throwing.
				i++;
			} catch (JSONException e) {
				throw new remoteerrors.RemoteConfigClientException(
						"Exception parsing rollouts metadata to create RolloutsState.", e);
			}
		}
		return new rollouts.RolloutsState(assignments);
	}

	/**
	 * The override map in secondary wins whenever it contains the quality key, even if the mapped
	 * value is null. Otherwise the provider in primary answers.
	 */
	public EncoderProfilesProxy findProfile(int quality) {
		HashMap profiles = (HashMap) secondary;
		if (profiles != null && profiles.containsKey(quality)) {
			return (EncoderProfilesProxy) profiles.get(quality);
		}
		return ((EncoderProfilesProvider) primary).getAll(quality);
	}

	/**
	 * The response carries its session description in secondary and its headers in primary. An
	 * optional range attribute is parsed into timing, with a default when absent. Supported tracks
	 * then get a loader each, and the timeline is published. A malformed range, or no playable
	 * track, reports failure to the listener and returns before any loading starts.
	 */
	public void onDescribeResponse(TaskHolder response) {
		rtsp.RtspClient client = (rtsp.RtspClient) secondary;
		rtsp.SessionTiming sessionTiming = rtsp.SessionTiming.DEFAULT;
		String range = ((rtsp.SessionDescription) response.secondary).attributes.get("range");
		if (range != null) {
			try {
				sessionTiming = rtsp.SessionTiming.parse(range);
			} catch (media.ParserException e) {
				client.listener.onSessionTimelineRequestFailed("SDP format error.", e);
				return;
			}
		}
		Uri uri = client.uri;
		handlers.SessionListener listener = client.listener;
		// Tracks collect in an array of initial capacity 4 that grows through expandedCapacity;
		// the fifth track, for example, needs 5 slots and triggers a copy. The array is then
		// frozen into a list of count elements.
		collect.CollectPreconditions.checkNonnegative(4, "initialCapacity");
		Object[] tracks = new Object[4];
		int count = 0;
		for (int i = 0; i < ((rtsp.SessionDescription) response.secondary).mediaDescriptions.length; i++) {
			ArrayBackedList descriptions = ((rtsp.SessionDescription) response.secondary).mediaDescriptions;
			rtsp.MediaDescription description = (rtsp.MediaDescription) descriptions.get(i);
			// Encodings are matched after upper-casing, so case does not matter. Descriptions with
			// encodings outside this list are skipped.
			String encoding = Ascii.toUpperCase(description.rtpMap.mediaEncoding);
			boolean supported;
			switch (encoding) {
				case "MPEG4-GENERIC":
				case "L8":
				case "AC3":
				case "AMR":
				case "L16":
				case "VP8":
				case "VP9":
				case "H264":
				case "H265":
				case "OPUS":
				case "PCMA":
				case "PCMU":
				case "MP4A-LATM":
				case "AMR-WB":
				case "MP4V-ES":
				case "H263-1998":
				case "H263-2000":
					supported = true;
					break;
				default:
					supported = false;
					break;
			}
			if (supported) {
				rtsp.MediaTrack track = new rtsp.MediaTrack((rtsp.SessionHeaders) response.primary, description, uri);
				int needed = count + 1;
				int capacity = collect.CapacityMath.expandedCapacity(tracks.length, needed);
				if (capacity > tracks.length) {
					tracks = Arrays.copyOf(tracks, capacity);
				}
				tracks[count] = track;
				count = needed;
			}
		}
		ArrayBackedList trackList = collect.ImmutableLists.fromArray(count, tracks);
		if (trackList.isEmpty()) {
			listener.onSessionTimelineRequestFailed("No playable track.", null);
			return;
		}
		long stopTimeMs = sessionTiming.stopTimeMs;
		rtsp.MediaPeriod period = (rtsp.MediaPeriod) listener.period;
		for (int i = 0; i < trackList.length; i++) {
			rtsp.MediaTrack track = (rtsp.MediaTrack) trackList.get(i);
			// i is the track's position in the filtered list, not in the original descriptions.
			rtsp.LoaderWrapper wrapper = new rtsp.LoaderWrapper(period, track, i, period.loadThreadFactory);
			period.loaderWrappers.add(wrapper);
			rtsp.DataLoadable loadable = wrapper.loadInfo.loadable;
			handlers.SessionListener callback = period.internalListener;
			// Loading starts for each track before the timeline is published below.
			wrapper.loader.startLoading(loadable, callback, 0);
		}
		rtsp.MediaSourceImpl source = (rtsp.MediaSourceImpl) period.sourceListener.source;
		// Duration is stop minus start in milliseconds, converted to microseconds; for example,
		// start 0 and stop 30000 give 30,000,000 µs. A stop equal to the sentinel marks the
		// timeline live and not seekable.
		source.timelineDurationUs = base.Util.msToUs(stopTimeMs - sessionTiming.startTimeMs);
		source.timelineIsSeekable = !(stopTimeMs == -9223372036854775807L);
		source.timelineIsLive = stopTimeMs == -9223372036854775807L;
		source.timelineIsPlaceholder = false;
		source.notifySourceInfoRefreshed();
		client.timelineUpdated = true;
	}

	@Override
	public void onComplete(Task task) {
		// Removes the completion source in secondary from the tracker's pending set while holding
		// the tracker's lock, whatever the task's outcome.
		provide.TaskTracker tracker = (provide.TaskTracker) primary;
		TaskCompletionSource source = (TaskCompletionSource) secondary;
		synchronized (tracker.lock) {
			tracker.pending.remove(source);
		}
	}

	public void handleFailure(IOException e) {
		// Kind 0 passes the error to the response callback in primary, along with the call in
		// secondary. A throwable from the callback first goes through throwIfFatal and is
		// otherwise printed. Every other kind fails the WebSocket in primary without a response.
		switch (kind) {
			case 0:
				try {
					((ResponseCallback) primary).onFailure((HttpCall) secondary, e);
				} catch (Throwable err) {
					Errors.throwIfFatal(err);
					err.printStackTrace();
				}
				break;
			default:
				((websocket.WebSocketSession) primary).failWebSocket(e, null);
				break;
		}
	}

	/**
	 * Requires the client to be in state 2, moves it to state 1 and clears the pending pause. If a
	 * seek is queued, meaning the position differs from the sentinel, playback restarts there; for
	 * example, 5,000,000 µs restarts at 5,000 ms.
	 */
	public void onPauseResponse() {
		rtsp.RtspClient client = (rtsp.RtspClient) secondary;
		base.Assertions.checkState(client.state == 2);
		client.state = 1;
		client.pendingPause = false;
		long seekPosition = client.pendingSeekPositionUs;
		if (seekPosition != -9223372036854775807L) {
			client.startPlayback(base.Util.usToMs(seekPosition));
		}
	}

	public void handleResponse(http.Response rawResponse) {
		switch (kind) {
			// Parse failures go to onFailure and successes go to onResponse. A throwable raised by
			// either callback is checked by throwIfFatal and otherwise printed, never rethrown
			// here.
			case 0: {
				ResponseCallback callback = (ResponseCallback) primary;
				HttpCall call = (HttpCall) secondary;
				ParsedResponse response;
				try {
					response = call.parseResponse(rawResponse);
				} catch (Throwable error) {
					Errors.throwIfFatal(error);
					try {
						callback.onFailure(call, error);
					} catch (Throwable error2) {
						Errors.throwIfFatal(error2);
						error2.printStackTrace();
					}
					return;
				}
				try {
					callback.onResponse(call, response);
				} catch (Throwable error) {
					Errors.throwIfFatal(error);
					error.printStackTrace();
				}
				return;
			}
			// Other kinds treat the response as a WebSocket upgrade. The code verifies it, exits
			// the call timeout and takes the connection's socket and buffers. It then parses
			// Sec-WebSocket-Extensions and starts the reader on this thread.
			default: {
				exchanges.Exchange exchange = rawResponse.exchange;
				connections.Streams streams;
				try {
					((websocket.WebSocketSession) primary).checkUpgradeSuccess(rawResponse, exchange);
					connections.RealCall call = exchange.call;
					// A call already flagged throws IllegalStateException. The IOException handler
					// below does not catch it.
					if (call.timeoutEarlyExit) {
						throw new IllegalStateException("Check failed.");
					}
					call.timeoutEarlyExit = true;
					call.timeout.exit();
					connections.RealConnection connection = exchange.codec.connection();
					Socket socket = connection.socket;
					buffers.SourceBuffer source = connection.source;
					buffers.SinkBuffer sink = connection.sink;
					// A read timeout of 0 makes socket reads block without limit, which lets the
					// socket wait for messages as long as needed.
					socket.setSoTimeout(0);
					connection.noNewExchanges();
					streams = new connections.Streams(source, sink, exchange);
				} catch (IOException e) {
					// On failure, the exchange is completed, the socket is failed with the
					// response, and the response is closed.
					if (exchange != null) {
						exchange.bodyComplete(true, true, null);
					}
					((websocket.WebSocketSession) primary).failWebSocket(e, rawResponse);
					httputil.HttpUtil.closeQuietly(rawResponse);
					return;
				}
				boolean perMessageDeflate = false;
				boolean clientNoContextTakeover = false;
				boolean serverNoContextTakeover = false;
				boolean unknownValues = false;
				Integer clientMaxWindowBits = null;
				Integer serverMaxWindowBits = null;
				http.Headers headers = rawResponse.headers;
				int len = headers.size();
				int headerIndex = 0;
				while (headerIndex < len) {
					int nextHeaderIndex = headerIndex + 1;
					// Header names are compared case-insensitively. Every matching header is
					// parsed, so repeated headers feed the same flags.
					if (StringsKt.equals(headers.name(headerIndex), "Sec-WebSocket-Extensions", true)) {
						String header = headers.value(headerIndex);
						int pos = 0;
						while (pos < header.length()) {
							// Extensions are separated by commas and parameters by semicolons; pos
							// moves past each delimiter. For example, "permessage-deflate;
							// client_no_context_takeover, x-foo" sets perMessageDeflate and
							// clientNoContextTakeover, and x-foo sets unknownValues.
							int extensionEnd = httputil.HttpUtil.delimiterOffsetDefault(header, ',', pos, 0, 4);
							int extensionNameEnd = httputil.HttpUtil.delimiterOffset(header, ';', pos, extensionEnd);
							String extension = httputil.HttpUtil.trimSubstring(pos, extensionNameEnd, header);
							pos = extensionNameEnd + 1;
							if (StringsKt.equals(extension, "permessage-deflate", true)) {
								// A second permessage-deflate entry is counted as unknown.
								if (perMessageDeflate) {
									unknownValues = true;
								}
								perMessageDeflate = true;
								while (pos < extensionEnd) {
									int parameterEnd = httputil.HttpUtil.delimiterOffset(header, ';', pos, extensionEnd);
									int equalsIndex = httputil.HttpUtil.delimiterOffset(header, '=', pos, parameterEnd);
									String name = httputil.HttpUtil.trimSubstring(pos, equalsIndex, header);
									String value;
									if (equalsIndex < parameterEnd) {
										value = httputil.HttpUtil.trimSubstring(equalsIndex + 1, parameterEnd, header);
										// strip surrounding quotes
										if (value.length() >= 2 && StringsKt.startsWith(value, "\"", false) && value.endsWith("\"")) {
											value = shared.TextHelper.removeEnds(1, 1, value);
										}
									} else {
										value = null;
									}
									pos = parameterEnd + 1;
									if (StringsKt.equals(name, "client_max_window_bits", true)) {
										if (clientMaxWindowBits != null) {
											unknownValues = true;
										}
										// A missing or non-numeric value leaves the bits null and
										// marks the extension unknown.
										clientMaxWindowBits = value == null ? null : StringsKt.toIntOrNull(value);
										if (clientMaxWindowBits == null) {
											unknownValues = true;
										}
									} else if (StringsKt.equals(name, "client_no_context_takeover", true)) {
										if (clientNoContextTakeover) {
											unknownValues = true;
										}
										// The no-context-takeover parameters take no value. A
										// value or a repetition marks the extension unknown.
										if (value != null) {
											unknownValues = true;
										}
										clientNoContextTakeover = true;
									} else if (StringsKt.equals(name, "server_max_window_bits", true)) {
										if (serverMaxWindowBits != null) {
											unknownValues = true;
										}
										serverMaxWindowBits = value == null ? null : StringsKt.toIntOrNull(value);
										if (serverMaxWindowBits == null) {
											unknownValues = true;
										}
									} else if (StringsKt.equals(name, "server_no_context_takeover", true)) {
										if (serverNoContextTakeover) {
											unknownValues = true;
										}
										if (value != null) {
											unknownValues = true;
										}
										serverNoContextTakeover = true;
									} else {
										unknownValues = true;
									}
								}
							} else {
								unknownValues = true;
							}
						}
					}
					headerIndex = nextHeaderIndex;
				}
				((websocket.WebSocketSession) primary).extensions = new websocket.WebSocketExtensions(perMessageDeflate,
						clientMaxWindowBits, clientNoContextTakeover, serverMaxWindowBits, serverNoContextTakeover,
						unknownValues);
				boolean valid;
				// The extension set is rejected when anything unknown was seen or
				// client_max_window_bits was sent. server_max_window_bits, when present, must be
				// within 8..15: 15 passes, while 7 or 16 fails.
				if (unknownValues || clientMaxWindowBits != null) {
					valid = false;
				} else if (serverMaxWindowBits == null) {
					valid = true;
				} else {
					kotlin.ranges.IntProgression range = new IntRange(8, 15);
					int bits = serverMaxWindowBits;
					valid = 8 <= bits && bits <= range.getLast();
				}
				if (!valid) {
					websocket.WebSocketSession webSocket = (websocket.WebSocketSession) primary;
					// Pending messages are cleared and close code 1010 is requested under the
					// socket's lock. Execution still continues to reader setup below.
					synchronized (webSocket) {
						webSocket.messageAndCloseQueue.clear();
						webSocket.close(1010, "unexpected Sec-WebSocket-Extensions in response header");
					}
				}
				try {
					// The name combines the user agent with the redacted URL of the request in
					// secondary.
					String name = httputil.HttpUtil.userAgent + " WebSocket " + ((http.Request) secondary).url.redact();
					((websocket.WebSocketSession) primary).initReaderAndWriter(name, streams);
					websocket.WebSocketSession webSocket = (websocket.WebSocketSession) primary;
					// onOpen fires before the read loop, which runs on this thread. An exception
					// from setup, onOpen or the loop fails the socket.
					webSocket.listener.onOpen(webSocket, rawResponse);
					((websocket.WebSocketSession) primary).loopReader();
				} catch (Exception e2) {
					((websocket.WebSocketSession) primary).failWebSocket(e2, null);
				}
				return;
			}
		}
	}

	public void onTypefaceResult(fonts.TypefaceResult result) {
		executor.CallbackExecutor callbackExecutor = (executor.CallbackExecutor) secondary;
		wiring.Component callback = (wiring.Component) primary;
		int status = result.status;
		// Status 0 delivers the typeface to the callback through the executor in secondary. Any
		// other status posts a runnable built from the status and the callback instead.
		if (status == 0) {
			Typeface typeface = result.typeface;
			callbackExecutor.execute(new runnables.TaskRunnable(11, callback, typeface));
			return;
		}
		callbackExecutor.execute(new com.google.android.material.datepicker.l(status, 5, callback));
	}

	@Override
	public void endTracks() {
		// Posts work for the period in secondary to its handler, so it runs on the handler's
		// thread rather than inline.
		rtsp.MediaPeriod period = (rtsp.MediaPeriod) secondary;
		period.handler.post(new rtsp.PeriodTask(period, 0));
	}

	/**
	 * An unknown camera id returns null here, whereas getSuggestedStreamSpecs throws for one.
	 */
	@Override
	public SurfaceConfig transformSurfaceConfig(int cameraMode, String cameraId, int imageFormat, Size size) {
		SurfaceCombinations combinations = (SurfaceCombinations) ((HashMap) primary).get(cameraId);
		if (combinations != null) {
			return SurfaceConfig.transformSurfaceConfig(cameraMode, imageFormat, size,
					combinations.sizeDefinition(imageFormat));
		}
		return null;
	}

	/**
	 * Loops until it succeeds or throws. Each attempt adds conditional headers from the cache
	 * entry and executes through the stack in primary. A 304 returns at once; otherwise the body
	 * is read with the buffer pool in secondary and returned for 2xx codes. Failures are
	 * classified into a retry reason, and the retry policy allows one retry.
	 */
	public base.NetworkResponse performRequest(net.Request request) throws toolbox.VolleyFailure,
			toolbox.NoConnectionFailure, toolbox.ClientFailure, toolbox.NetworkFailure {
		String url = request.url;
		long start = SystemClock.elapsedRealtime();
		while (true) {
			net.HttpResponse response = null;
			byte[] content = null;
			IOException error;
			try {
				toolbox.CacheEntry entry = request.cacheEntry;
				Map headers;
				if (entry == null) {
					// With no cache entry, no conditional headers are sent.
					headers = Collections.EMPTY_MAP;
				} else {
					HashMap extraHeaders = new HashMap<>();
					String etag = entry.etag;
					if (etag != null) {
						extraHeaders.put("If-None-Match", etag);
					}
					long lastModified = entry.lastModified;
					// Only positive timestamps are sent, in GMT with a US locale. For example,
					// 86,400,000 formats as "Fri, 02 Jan 1970 00:00:00 GMT".
					if (lastModified > 0L) {
						DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
						format.setTimeZone(TimeZone.getTimeZone("GMT"));
						extraHeaders.put("If-Modified-Since", format.format(new Date(lastModified)));
					}
					headers = extraHeaders;
				}
				response = ((support.HttpStack) primary).executeRequest(request, headers);
				int statusCode = response.statusCode;
				List responseHeaders = Collections.unmodifiableList(response.headers);
				// 304 returns before any body is read.
				if (statusCode == HttpURLConnection.HTTP_NOT_MODIFIED) {
					return NetworkUtility.notModifiedResponse(request, responseHeaders);
				}
				InputStream stream = response.content;
				if (stream != null) {
					content = NetworkUtility.inputStreamToBytes(stream, response.contentLength,
							(net.HttpResponse) secondary);
				} else {
					// A missing stream counts as an empty body.
					content = new byte[0];
				}
				long lifetime = SystemClock.elapsedRealtime() - start;
				// slow requests are always logged
				if (toolbox.Logging.enabled || lifetime > 3000L) {
					toolbox.Logging.debug(
							"HTTP response for request=<%s> [lifetime=%d], [size=%s], [rc=%d], [retryCount=%s]",
							new Object[] {request, lifetime, content != null ? content.length : "null",
									statusCode, request.retryPolicy.currentRetryCount});
				}
				// Non-2xx codes become an IOException, sharing the catch below. By then the
				// content has been read, so the error path can build a response from it.
				if (statusCode < 200 || statusCode > 299) {
					throw new IOException();
				}
				return new base.NetworkResponse(statusCode, content, false, responseHeaders);
			} catch (IOException e) {
				error = e;
			}
			TaskHolder attempt;
			// Timeouts retry with reason "socket". A malformed URL fails at once, unchecked. No
			// response at all throws NoConnectionFailure without a retry.
			if (error instanceof SocketTimeoutException) {
				attempt = new TaskHolder(23, "socket", new toolbox.NetworkFailure(), false);
			} else {
				if (error instanceof MalformedURLException) {
					throw new RuntimeException("Bad URL " + url, error);
				}
				if (response == null) {
					throw new toolbox.NoConnectionFailure(error);
				}
				int statusCode = response.statusCode;
				toolbox.Logging.error("Unexpected response code %d for %s", new Object[] {statusCode, url});
				if (content != null) {
					List responseHeaders = Collections.unmodifiableList(response.headers);
					base.NetworkResponse networkResponse = new base.NetworkResponse(statusCode, content, false,
							responseHeaders);
					// 401 and 403 retry as "auth". Other 4xx codes throw ClientFailure, and every
					// remaining code throws NetworkFailure without a retry.
					if (statusCode != HttpURLConnection.HTTP_UNAUTHORIZED && statusCode != HttpURLConnection.HTTP_FORBIDDEN) {
						if (statusCode >= 400 && statusCode <= 499) {
							throw new toolbox.ClientFailure(networkResponse);
						}
						throw new toolbox.NetworkFailure(networkResponse);
					}
					attempt = new TaskHolder(23, "auth", new toolbox.NetworkFailure(networkResponse), false);
				} else {
					// The status arrived but no content was read, so the attempt retries as
					// "network".
					attempt = new TaskHolder(23, "network", new toolbox.NetworkFailure(), false);
				}
			}
			String reason = (String) attempt.primary;
			media.RetryPolicy retryPolicy = request.retryPolicy;
			int timeout = retryPolicy.currentTimeoutMs;
			try {
				toolbox.VolleyFailure failure = (toolbox.VolleyFailure) attempt.secondary;
				// The count is incremented first: count 1 retries and count 2 gives up by throwing
				// the stored failure. The timeout doubles each time, so 2500 ms becomes 5000 ms.
				int retryCount = ++retryPolicy.currentRetryCount;
				retryPolicy.currentTimeoutMs = (int) (timeout * 1.0F) + timeout;
				if (retryCount > 1) {
					throw failure;
				}
			} catch (toolbox.VolleyFailure e) {
				// The marker reports the timeout from before it was doubled.
				request.addMarker(reason + "-timeout-giveup [timeout=" + timeout + "]");
				throw e;
			}
			request.addMarker(reason + "-retry [timeout=" + timeout + "]");
		}
	}

	@Override
	public extract.TrackOutput track(int id, int type) {
		// Every id and type map to the same single output held in primary.
		return (SingleTrackOutput) primary;
	}

	public TaskHolder(imaging.EncodeSettings encodeSettingsHolder, imaging.ColorSettings colorSettings) {
		this.kind = 10;
		// primary holds the encode settings and secondary the color settings.
		primary = encodeSettingsHolder;
		secondary = colorSettings;
	}

	/**
	 * The key is the pair of key class and primitive class. Registering an equal constructor again
	 * does nothing, while a different one throws. Equality is checked in both directions, so a
	 * one-sided equals cannot let a mismatch through.
	 */
	public void registerPrimitiveConstructor(registry.PrimitiveConstructor newCtor) throws GeneralSecurityException {
		Map<registry.ConstructorIndex, registry.PrimitiveConstructor> slots = (Map) primary;
		registry.ConstructorIndex slot =
				new registry.ConstructorIndex(newCtor.keyClass, newCtor.primitiveClass);
		if (slots.containsKey(slot)) {
			registry.PrimitiveConstructor target = slots.get(slot);
			if (!target.equals(newCtor) || !newCtor.equals(target)) {
				throw new GeneralSecurityException(
						"Attempt to register non-equal PrimitiveConstructor object for already"
								+ " existing object of type: "
								+ slot);
			}
			return;
		}

		slots.put(slot, newCtor);
	}

	public void registerPrimitiveWrapper(primitives.PrimitiveWrapper wrapper) throws GeneralSecurityException {
		Map<Class<?>, primitives.PrimitiveWrapper> wrappers = (Map) secondary;
		// A null wrapper is rejected before its input class is read. The same rules as for
		// constructors apply, keyed by input class.
		if (wrapper == null) {
			throw new NullPointerException("wrapper must be non-null");
		}

		Class<?> clazz = wrapper.inputClass();
		if (wrappers.containsKey(clazz)) {
			primitives.PrimitiveWrapper target = wrappers.get(clazz);
			if (!target.equals(wrapper) || !wrapper.equals(target)) {
				throw new GeneralSecurityException(
						"Attempt to register non-equal PrimitiveWrapper object"
								+ " or input class object for already existing object of type"
								+ clazz);
			}
			return;
		}

		wrappers.put(clazz, wrapper);
	}

	public synchronized void beginRealtimeStream() {
		// Synchronized on this holder. The realtime connection is retried with no delay only when
		// at least one listener is registered in the shared set.
		if (!((LinkedHashSet) primary).isEmpty()) {
			((remote.RealtimeHttpClient) secondary).retryConnection(0L);
		}
	}

	// region: FutureCallback onSuccess
	@Override
	public void onSuccess(Void result) {
		((camera2.CameraImpl) secondary).releasedSessions.remove((CaptureSession) primary);

		// After the finished session is removed, the camera device closes only if no released
		// sessions remain and a device is open. States 1 and 4 close it directly. State 5 closes
		// it after logging a reopen, and state 6 does so only when errorCode is non-zero. Other
		// states leave the device open.
		switch (camera2.CameraHelpers.stateIndex(((camera2.CameraImpl) secondary).state)) {
			case 4:
			case 1:
				if (((camera2.CameraImpl) secondary).releasedSessions.isEmpty() && ((camera2.CameraImpl) secondary).cameraDevice != null) {
					((camera2.CameraImpl) secondary).debugLog("closing camera", null);
					((camera2.CameraImpl) secondary).cameraDevice.close();
					((camera2.CameraImpl) secondary).cameraDevice = null;
				}
				break;
			case 6:
				// With errorCode 0, state 6 stops here; a non-zero code falls into the reopen
				// branch.
				if (((camera2.CameraImpl) secondary).errorCode == 0) {
					break;
				}
				// Fall through
			case 5:
				((camera2.CameraImpl) secondary).debugLog("Camera reopen required. Checking if the current camera can be closed safely.", null);
				if (((camera2.CameraImpl) secondary).releasedSessions.isEmpty() && ((camera2.CameraImpl) secondary).cameraDevice != null) {
					((camera2.CameraImpl) secondary).debugLog("closing camera", null);
					((camera2.CameraImpl) secondary).cameraDevice.close();
					((camera2.CameraImpl) secondary).cameraDevice = null;
				}
				break;
			default:
				break;
		}
	}

	public TaskHolder(support.HttpStack httpStack) {
		this.kind = 22;
		// The stack executes each request, and the response object in secondary serves as the
		// buffer pool for reading bodies.
		primary = httpStack;
		secondary = new net.HttpResponse(); // byte buffer pool
	}

	/**
	 * Nothing is removed on failure, so the session in primary stays in the camera's released set.
	 */
	@Override
	public void onFailure(Throwable e) {
	}
}
