/*
 * Adapts one stored object to many callback, factory and handler interfaces: each instance keeps
 * an int kind and an Object target, and each interface method casts target to the type it needs
 * and delegates to it. The constructors choose kind and build or store target, so a method works
 * only on an instance made by the constructor that stores its matching type; any other pairing
 * fails with ClassCastException. get() and onMethodCall() branch further on kind, the latter
 * serving localization, platform, restoration and text-input method channels and replying through
 * yi.MethodReply. Several methods share one CountDownLatch target and release it on success,
 * failure or cancellation, and two others resume a Kotlin continuation with an HTTP outcome.
 */
package app.channel;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.util.Log;
import android.util.Range;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.camera.core.Logger;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ResetDialogRunnable;

import b3.InputTarget;

import com.easy.bet.easy.test.soft.R;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import dm.Lifecycle;

import ga.x8_2;

import hc.ImmutableListBuilder;

import java.io.IOException;
import java.lang.reflect.Type;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import javax.crypto.NoSuchPaddingException;

import ma.g1_2;
import ma.j4_2;

import o.SubMenuBuilder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import app.core.HttpCall;
import app.core.ParsedResponse;
import app.core.ResponseCallback;

import t.FingerprintDialogFragment;

import y.SystemChannel;

/**
 * Holds a kind tag and a target object whose runtime type decides which of the many implemented
 * interface methods can run; a method that does not match the constructor used throws
 * ClassCastException on its first cast.
 */
public class ChannelHandler implements o.MenuPresenterCallback, parsing.Parser, qn.CallAdapter, ResponseCallback, Continuation,
        OnSuccessListener, OnFailureListener, OnCanceledListener, m9.RemoteCall, Observer, dagger.internal.Factory, c4.Supplier,
        com.google.android.datatransport.runtime.dagger.internal.Factory, zi.MethodCallHandler, zc.EngineWrapper {
    /**
     * Selects the branch in get() (2, 13, anything else) and in onMethodCall() (21, 22, 23,
     * anything else); the typed constructors set 7, 9, 12, 14, 15, 16, 17 or 24 for their own
     * target.
     */
    public int kind;
    /**
     * Cast on every use to whatever the called method needs; it stays null for the BinaryMessenger
     * constructor, so only methods that never read it can run on that instance.
     */
    public Object target;

    /**
     * Stores the pair as given without checking that the object suits the kind, so the caller must
     * keep them consistent with the methods it will call.
     */
    public ChannelHandler(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    /**
     * Builds a small dependency graph in which every node is wrapped in DoubleCheck.provider, so
     * each node's factory runs at most once and later get() calls reuse that instance.
     */
    public ChannelHandler(ci.NetworkManager netManager) {
        this.kind = 15;
        g1_2 baseFactory = new g1_2(netManager, 20);
        Provider kindOneProvider = DoubleCheck.provider(new wb.d_2(baseFactory, 1));
        // Receives kindOneProvider rather than a new factory, so this node and any other user of
        // kindOneProvider share the same memoized instance.
        Provider dependentProvider = DoubleCheck.provider(new qn.q_2(19, baseFactory, kindOneProvider, false));
        Provider kindZeroProvider = DoubleCheck.provider(new wb.d_2(baseFactory, 0));
        // Combines the dependent provider, the second wb.d_2 provider and the base factory; the
        // order of the earlier lines matters because each provider must exist before a later node
        // is given it.
        Provider combinedProvider = DoubleCheck.provider(new td.a_2(dependentProvider, kindZeroProvider, baseFactory, 8));
        // The outermost memoized provider becomes target, so the whole graph is created lazily on
        // its first get().
        this.target = DoubleCheck.provider(new j4_2(combinedProvider, 20));
    }

    /**
     * Requires target to be the XmlPullParserFactory that the kind-16 constructor creates; on any
     * other instance the cast at the start of the try throws ClassCastException.
     */
    @Override
    public Object parse(Uri uri, datasource.SourceInputStream input) throws IOException {
        try {
            // A fresh parser is created per call, so calls do not share parser state. A null
            // encoding lets the parser detect the encoding from the stream. Parse errors are
            // rethrown as a malformed-manifest ParserException.
            XmlPullParser parser = ((XmlPullParserFactory) target).newPullParser();
            parser.setInput(input, null);
            // The URI's string form is passed to the SmoothStreaming parser, which then reads the
            // whole document from the pull parser and returns the parsed manifest object.
            return new x3.SmoothStreamingMediaParser(uri.toString())
                .parse(parser);
        } catch (XmlPullParserException e) {
            throw media.ParserException.createForMalformedManifest(null, e);
        }
    }

    @Override
    public void accept(Object o1, Object o2) {
        // o1 must be a service client and o2 the TaskCompletionSource that the remote side's reply
        // is meant to complete; both arrive untyped through the generic accept contract.
        n9.BaseGmsClient client = (s9.ServiceClient) o1;
        TaskCompletionSource taskSource = (TaskCompletionSource) o2;
        // The completion source is wrapped in a binder object, and that binder, not the source
        // itself, is what crosses the process boundary.
        s9.CallbackBinder binderCallback = new s9.CallbackBinder(taskSource);
        aa.BaseProxy service = (s9.ServiceProxy) client.getService();
        // target holds the request stored by the (ServiceApi, ServiceRequest) constructor.
        s9.ServiceRequest request = (s9.ServiceRequest) target;
        // Writes the callback and the request into a parcel and sends it as transaction 2.
        Parcel parcel = Parcel.obtain();
        // The interface token must come first so that the receiving stub accepts the transaction
        // as addressed to its descriptor.
        parcel.writeInterfaceToken(service.descriptor);
        parcel.writeStrongBinder(binderCallback);
        // A 1 before a parcelable marks it as present, which is how the receiver knows to read a
        // request instead of treating it as null.
        parcel.writeInt(1);
        request.writeToParcel(parcel, 0);
        parcel.writeStrongBinder(null);
        // One-way transaction code 2 returns without waiting for the remote process, so any result
        // arrives later through binderCallback.
        service.transactOneway(parcel, 2);
    }

    @Override
    public Object adapt(qn.Call call) {
        // Requires the call to be an HttpCall; any other qn.Call implementation throws
        // ClassCastException here.
        HttpCall impl = (HttpCall) call;
        qn.CallFuture deferred = new qn.CallFuture(impl);
        // Enqueues asynchronously and hands the future to the enqueued callback, so the future is
        // returned below before the request has finished.
        impl.enqueue(new n3.k(deferred, 8));
        return deferred;
    }

    @Override
    public Object getInstance(String transformation) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // target must be a zc.CipherFactory; null is passed as the second argument together with
        // the requested transformation string, and that factory's checked exceptions propagate.
        return ((zc.CipherFactory) target).getInstance(transformation, null);
    }

    @Override
    public void onCloseMenu(o.MenuBuilder menu, boolean closeAll) {
        // For a SubMenuBuilder menu, close(false) is called on its parentMenu.getRootMenu() before
        // the outer callback is notified.
        if (menu instanceof SubMenuBuilder) {
            ((SubMenuBuilder) menu).parentMenu.getRootMenu().close(false);
        }

        // target is the ActionMenuPresenter this handler serves; its own callback is read on every
        // call, so a callback replaced later is still honoured.
        o.MenuPresenterCallback callback = ((p.ActionMenuPresenter) target).callback;

        if (callback != null) {
            callback.onCloseMenu(menu, closeAll);
        }
    }

    /**
     * Requires target to be the a2.e_2 created by the kind-12 constructor; values gather under
     * their name in builderMap in insertion order, and a repeated name appends rather than
     * replaces.
     */
    public void addHeader(String name, String value) {
        a2.e_2 multiHeaderMap = (a2.e_2) target;
        // Name and value are both trimmed, and the name is also given its standard spelling before
        // it is used as the key.
        String headerName = u3.RtspHeaderNames.toStandardName(name.trim());
        String headerValue = value.trim();
        // Throws when the normalized name or the trimmed value is null, before the map is touched.
        collect.CollectPreconditions.checkEntryNotNull(headerName, headerValue);
        hc.InsertionOrderedMap headerMap = (hc.InsertionOrderedMap) multiHeaderMap.builderMap;
        // The map is created lazily on the first header, so an instance that never receives a
        // header keeps builderMap null.
        if (headerMap == null) {
            headerMap = hc.InsertionOrderedMap.create();
            multiHeaderMap.builderMap = headerMap;
        }
        // A name seen before already has its builder and skips the creation branch, so only its
        // value is appended.
        hc.CollectionBuilder headerValues = (hc.CollectionBuilder) headerMap.get(headerName);
        if (headerValues == null) {
            collect.CollectPreconditions.checkNonnegative(4, "expectedSize");
            // A new value list is created with an expected size of 4, and the map is stored back
            // into multiHeaderMap.builderMap if it is still absent.
            headerValues = new ImmutableListBuilder(4);
            // Reads builderMap afresh and creates it again if absent, so the new list always lands
            // in the field's current map.
            hc.InsertionOrderedMap currentMap = (hc.InsertionOrderedMap) multiHeaderMap.builderMap;
            if (currentMap == null) {
                currentMap = hc.InsertionOrderedMap.create();
                multiHeaderMap.builderMap = currentMap;
            }
            currentMap.put(headerName, headerValues);
        }
        // Values keep call order within one name; for example, adding CSeq then Session then CSeq
        // again leaves two CSeq values, the first one first.
        headerValues.append(headerValue);
    }

    /**
     * Accepts raw header lines in the form name, colon, optional space, value; lines without a
     * colon are skipped without any error.
     */
    public void addHeaders(List headers) {
        for (int i = 0; i < headers.size(); i++) {
            String header = (String) headers.get(i);
            // The limit of 2 splits only at the first colon, so "Transport: RTP/AVP;x=a:b" gives
            // name "Transport" and value "RTP/AVP;x=a:b", while "Foo" gives one part and is
            // ignored.
            String[] nameAndValue = header.split(":\\s?", 2);
            if (nameAndValue.length == 2) {
                // Further whitespace around either part is removed by addHeader's trimming, so
                // "Name:  v " still stores "v".
                addHeader(nameAndValue[0], nameAndValue[1]);
            }
        }
    }

    public void hideKeyboard() {
        // target is the view whose window token identifies the keyboard to hide; a null target
        // makes the call do nothing.
        View contentView = (View) target;
        if (contentView != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) contentView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flags 0 asks for the keyboard to be hidden without any special hide condition.
            inputMethodManager.hideSoftInputFromWindow(contentView.getWindowToken(), 0);
        }
    }

    @Override
    public Object get() {
        // Kind 2 resolves audio settings from an AudioSpec, kind 13 builds a service from a
        // component, and any other kind builds a SchemaManager from a Context provider.
        switch (this.kind) {
            case 2: {
                j0.AudioSpec audioSpec = (j0.AudioSpec) target;
                // Source and format are resolved before channel count and sample rate because the
                // sample-rate selection below needs both the channel count and the format.
                int audioSource = p0.AudioConfigUtil.resolveAudioSource(audioSpec);
                int audioFormat = p0.AudioConfigUtil.resolveAudioSourceFormat(audioSpec);
                int channelCount = audioSpec.channelCount;
                // -1 marks an unspecified count; for example, a spec with channelCount -1 yields 1
                // channel, while a spec with 2 keeps 2.
                if (channelCount == -1) {
                    Logger.d("DefAudioResolver", "Using fallback AUDIO channel count: 1");
                    channelCount = 1;
                } else {
                    Logger.d("DefAudioResolver", "Using supplied AUDIO channel count: " + channelCount);
                }
                Range sampleRateRange = audioSpec.sampleRateRange;
                int sampleRate;
                // A range equal to j0.AudioSpec.SAMPLE_RATE_RANGE_AUTO counts as unspecified and
                // falls back to 44100 Hz. Otherwise the rate is resolved with the range's upper
                // bound as the last argument.
                if (j0.AudioSpec.SAMPLE_RATE_RANGE_AUTO.equals(sampleRateRange)) {
                    Logger.d("DefAudioResolver", "Using fallback AUDIO sample rate: 44100Hz");
                    sampleRate = 44100;
                } else {
                    // The range's upper bound is passed as the preferred rate, so a range of 8000
                    // to 48000 asks for 48000 Hz first and lets the helper choose the nearest
                    // supported rate inside the range.
                    sampleRate = p0.AudioConfigUtil.selectSampleRateOrNearestSupported(sampleRateRange, channelCount, audioFormat, (Integer) sampleRateRange.getUpper());
                    Logger.d("DefAudioResolver", "Using AUDIO sample rate resolved from AudioSpec: " + sampleRate + "Hz");
                }
                com.google.firebase.messaging.x_2 builder = new com.google.firebase.messaging.x_2(16, false);
                // All values start unset (-1) before the resolved ones are applied.
                Integer unset = -1;
                builder.audioSource = unset;
                builder.sampleRate = unset;
                builder.channelCount = unset;
                builder.audioFormat = unset;
                builder.audioSource = audioSource;
                builder.audioFormat = audioFormat;
                builder.channelCount = channelCount;
                builder.sampleRate = sampleRate;
                // The built settings carry the four resolved values: audio source, sample rate,
                // channel count and audio format.
                return builder.build();
            }
            case 13: {
                // target is an n3.c_2 whose component field must hold an ie.AppComponent; a new
                // ComponentService wraps it on every call.
                ie.AppComponent appComponent = (ie.AppComponent) ((n3.c_2) target).component;
                return new ve.ComponentService(appComponent);
            }
            default: {
                // The Context provider is queried on each get(), and every call returns a new
                // SchemaManager for the same schema version and the fixed database name shown.
                Context context = (Context) ((javax.inject.Provider) target).get();
                return new y8.SchemaManager(
                    y8.SchemaManager.SCHEMA_VERSION,
                    context,
                    "com.google.android.datatransport.events"
                );
            }
        }
    }

    @Override
    public Object then(Task task) {
        // Ignores the incoming task's result; target must be the List given to the kind-7
        // constructor.
        ArrayList results = new ArrayList();
        // addAll copies the element references into a new list, so later changes to the target
        // list do not alter a result already returned.
        results.addAll((List) target);
        // Returns an already-completed task, so any continuation chained after it runs without
        // waiting.
        return Tasks.forResult(results);
    }

    /**
     * target must be the CallbackExecutor built by the Handler constructor, so the callback runs
     * on that handler's thread.
     */
    public void deliverResponse(net.Request request, d5.VolleyResponse response, nf.DeliveryCallback callback) {
        // The flag is set under the request's lock, and the marker is added before handing off. The
        // callback then runs on the executor, not on the calling thread.
        synchronized (request.lock) {
            // Setting the delivered flag before the executor runs means a reader that also takes
            // request.lock sees it as delivered even while the callback is still queued.
            request.responseDelivered = true;
        }
        request.addMarker("post-response");
        ((executor.CallbackExecutor) target).execute(new x8_2(request, response, callback, 14));
    }

    public void requestViewFocus() {
        // A null target makes the method do nothing.
        final View view = (View) target;
        if (view != null) {
            View focusedView;
            // A view that is neither in edit mode nor a text editor is not focused itself;
            // whatever already holds focus in its hierarchy is used instead.
            if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
                focusedView = view.getRootView().findFocus();
            } else {
                view.requestFocus();
                focusedView = view;
            }
            if (focusedView == null) {
                // With no focused view, the root's content view is used as the fallback target.
                focusedView = view.getRootView().findViewById(android.R.id.content);
            }

            // The runnable is posted only while the chosen view's window has focus, so a call made
            // while the window is unfocused has no effect.
            if (focusedView != null && focusedView.hasWindowFocus()) {
                focusedView.post(
                    new com.google.android.material.datepicker.g_2(focusedView, 5)
                );
            }
        }
    }

    @Override
    public boolean onOpenSubMenu(o.MenuBuilder menu) {
        // Requires target to be the owning ActionMenuPresenter; its menu field identifies the root
        // menu that must not be forwarded.
        p.ActionMenuPresenter presenter = (p.ActionMenuPresenter) target;
        // The presenter's own menu is never forwarded. Other menus go to the callback, and the
        // result is false when there is none.
        if (menu == presenter.menu) {
            return false;
        }
        ((SubMenuBuilder) menu).item.getClass();
        o.MenuPresenterCallback callback = presenter.callback;
        // Short-circuits to false without a callback; otherwise the callback's own answer is
        // returned.
        return callback != null && callback.onOpenSubMenu(menu);
    }

    /**
     * Shares one CountDownLatch with onSuccess and onFailure(Exception); the default constructor
     * creates it with count 1, so whichever outcome arrives first releases any thread waiting on
     * it.
     */
    @Override
    public void onCanceled() {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public void onChanged(Object value) {
        // value must be a non-null Integer; unboxing it into newState throws NullPointerException
        // on null.
        Integer state = (Integer) value;
        FingerprintDialogFragment fragment = (FingerprintDialogFragment) target;
        Handler handler = fragment.handler;
        ResetDialogRunnable pendingRunnable = fragment.resetDialogRunnable;
        // Removing the pending reset runnable before anything else, and reposting it at the end,
        // restarts the 2-second reset timer on every state change instead of stacking timers.
        handler.removeCallbacks(pendingRunnable);
        int newState = state;
        if (fragment.fingerprintIcon != null) {
            int previousState = fragment.viewModel.fingerprintDialogPreviousState;
            Context context = fragment.getContext();
            Drawable drawable = null;
            if (context == null) {
                Log.w("FingerprintFragment", "Unable to get asset. Context is null.");
            } else {
                // The icon depends on the transition from the previous to the new state.
                int iconRes = R.drawable.fingerprint_dialog_fp_icon;
                // Only the transitions 0→1, 1→2, 2→1 and 1→3 produce a drawable, and 1→2 gets the
                // error icon. Any other transition leaves drawable null, so the icon is not
                // changed and fingerprintDialogPreviousState keeps the old state.
                if (previousState != 0 || newState != 1) {
                    if (previousState == 1 && newState == 2) {
                        iconRes = R.drawable.fingerprint_dialog_error;
                        drawable = context.getDrawable(iconRes);
                    } else if (previousState == 2 && newState == 1 || previousState == 1 && newState == 3) {
                        drawable = context.getDrawable(iconRes);
                    }
                } else {
                    drawable = context.getDrawable(iconRes);
                }
            }
            if (drawable != null) {
                fragment.fingerprintIcon.setImageDrawable(drawable);
                // Of the four transitions that set an icon, only 1→2 and 2→1 animate it; 0→1 and
                // 1→3 set the drawable without animating.
                if ((previousState != 0 || newState != 1) && (previousState == 1 && newState == 2 || previousState == 2 && newState == 1)) {
                    t.BiometricViewModel.startAnimation(drawable);
                }
                // The state is recorded only when an icon was set. A null context or an unlisted
                // transition leaves fingerprintDialogPreviousState as it was, and the next call
                // compares against that older state.
                fragment.viewModel.fingerprintDialogPreviousState = newState;
            }
        }
        // The text color is updated even when fingerprintIcon is null: errorTextColor for state 2,
        // normalTextColor for every other state.
        TextView statusView = fragment.helpMessageView;
        if (statusView != null) {
            statusView.setTextColor(newState == 2 ? fragment.errorTextColor : fragment.normalTextColor);
        }
        // The reset runnable fires 2000 ms after the latest change; if another change arrives
        // first, the removal at the start of this method cancels it.
        handler.postDelayed(pendingRunnable, 2000L);
    }

    /**
     * Resumes the suspended caller with a Failure result, so the throwable is rethrown where the
     * coroutine resumes.
     */
    @Override
    public void onFailure(qn.Call call, Throwable err) {
        ((kotlin.coroutines.Continuation) target).resumeWith(new kotlin.Result.Failure(err));
    }

    @Override
    public void onMethodCall(zi.MethodCall call, zi.MethodResult result) {
        // Kind 21 serves localization, 22 platform features, 23 restoration data, and any other
        // kind text input; each branch sends at most one reply per call.
        switch (this.kind) {
            case 21: {
                // Localization channel.
                SystemChannel localizationChannel = (SystemChannel) target;
                // Without a plugin no reply of any kind is sent, so the caller's pending result is
                // never completed.
                if (localizationChannel.plugin == null) {
                    return;
                }
                String method = call.method;
                // A null method name throws NullPointerException before any dispatch.
                if (method.equals("Localization.getStringResource")) {
                    JSONObject arguments = (JSONObject) call.arguments;
                    try {
                        // A missing "key" throws JSONException and becomes an error reply with
                        // that exception's message.
                        String key = arguments.getString("key");
                        // "locale" is optional; when absent, null is passed and the lookup decides
                        // what locale to use.
                        String locale = arguments.has("locale") ? arguments.getString("locale") : null;
                        String stringResource = ((i9.LocalizationPlugin) localizationChannel.plugin).getStringResource(key, locale);
                        ((yi.MethodReply) result).success(stringResource);
                        return;
                    } catch (JSONException e) {
                        ((yi.MethodReply) result).error("error", e.getMessage(), null);
                        return;
                    }
                }
                ((yi.MethodReply) result).notImplemented();
                return;
            }
            case 22: {
                // Platform channel.
                SystemChannel platformChannel = (SystemChannel) target;

                // As with localization, a missing plugin returns without replying.
                if (platformChannel.plugin != null) {
                    String method = call.method;
                    Object arguments = call.arguments;

                    try {
                        // A switch on a null method string throws NullPointerException, which the
                        // JSONException handler below does not catch.
                        switch (method) {
                            case "Share.invoke":
                                // The argument is the text to share, sent as plain text through a
                                // chooser with no title.
                                String share = (String) arguments;

                                b5.PlatformPluginState shareState = ((io.flutter.plugin.platform.PlatformPlugin) platformChannel.plugin)
                                    .state;

                                Intent sendIntent = new Intent();
                                sendIntent.setAction(Intent.ACTION_SEND);
                                sendIntent.setType("text/plain");
                                sendIntent.putExtra(Intent.EXTRA_TEXT, share);

                                shareState.activity
                                    .startActivity(Intent.createChooser(sendIntent, null));

                                ((yi.MethodReply) result).success(null);
                                return;
                            case "SystemSound.play":
                                try {
                                    String sound = (String) arguments;

                                    // Only the value 1 plays a sound (a click on the decor view).
                                    // Every other known value still replies success.
                                    int soundType = r8.EnumLookup.soundType(sound);

                                    b5.PlatformPluginState soundState = ((io.flutter.plugin.platform.PlatformPlugin) platformChannel.plugin).state;

                                    if (soundType == 1) {
                                        soundState.activity
                                                .getWindow()
                                                .getDecorView()
                                            .playSoundEffect(SoundEffectConstants.CLICK);
                                    }
                                    ((yi.MethodReply) result).success(null);
                                } catch (NoSuchFieldException e) {
                                    ((yi.MethodReply) result).error("error", e.getMessage(), null);
                                }
                                return;
                            case "HapticFeedback.vibrate":
                                try {
                                    String feedback = (String) arguments;

                                    // An unknown feedback name makes the lookup throw
                                    // NoSuchFieldException, which becomes an error reply instead
                                    // of a vibration.
                                    int feedbackType = r8.EnumLookup.hapticFeedbackType(feedback);

                                    ((io.flutter.plugin.platform.PlatformPlugin) platformChannel.plugin).vibrateHapticFeedback(feedbackType);
                                    ((yi.MethodReply) result).success(null);
                                } catch (NoSuchFieldException e) {
                                    ((yi.MethodReply) result).error("error", e.getMessage(), null);
                                }
                                return;
                            case "SystemChrome.setPreferredOrientations":
                                try {
                                    JSONArray jsonOrientation = (JSONArray) arguments;

                                    // The decoded orientation value is applied directly through
                                    // setRequestedOrientation.
                                    int orientation = SystemChannel.decodeOrientations(platformChannel, jsonOrientation);

                                    ((io.flutter.plugin.platform.PlatformPlugin) platformChannel.plugin).state.activity
                                        .setRequestedOrientation(orientation);
                                    ((yi.MethodReply) result).success(null);
                                } catch (JSONException | NoSuchFieldException e) {
                                    ((yi.MethodReply) result).error("error", e.getMessage(), null);
                                }
                                return;
                            case "SystemChrome.setApplicationSwitcherDescription":
                                try {
                                    JSONObject applicationSwitcherDescription = (JSONObject) arguments;

                                    // Missing "primaryColor" or "label" keys throw JSONException
                                    // and turn into error replies.
                                    int color = applicationSwitcherDescription.getInt("primaryColor");
                                    // A non-zero color is made fully opaque.
                                    if (color != 0) {
                                        // For example 0x00336699 becomes 0xFF336699, so a color
                                        // sent with zero alpha is still shown opaque; 0 itself is
                                        // kept as 0.
                                        color = color | 0xff000000;
                                    }
                                    String label = applicationSwitcherDescription.getString("label");

                                    ((io.flutter.plugin.platform.PlatformPlugin) platformChannel.plugin).state.activity
                                            .setTaskDescription(
                                            new ActivityManager.TaskDescription(
                                                label,
                                                0,
                                                color)
                                        );
                                    ((yi.MethodReply) result).success(null);
                                } catch (JSONException e) {
                                    ((yi.MethodReply) result).error("error", e.getMessage(), null);
                                }
                                return;
                            case "SystemChrome.restoreSystemUIOverlays":
                                ((io.flutter.plugin.platform.PlatformPlugin) platformChannel.plugin).state.updateSystemUiOverlays();
                                ((yi.MethodReply) result).success(null);
                                return;
                            case "SystemChrome.setEnabledSystemUIMode":
                                try {
                                    String modeName = (String) arguments;

                                    int mode = SystemChannel.decodeSystemUiMode(platformChannel, modeName);

                                    b5.PlatformPluginState modeState = ((io.flutter.plugin.platform.PlatformPlugin) platformChannel.plugin).state;

                                    // System UI visibility flags for each supported mode.
                                    if (mode == 1) {
                                        modeState.systemUiFlags = 1798;
                                        modeState.updateSystemUiOverlays();
                                    } else if (mode == 2) {
                                        modeState.systemUiFlags = 3846;
                                        modeState.updateSystemUiOverlays();
                                    } else if (mode == 3) {
                                        modeState.systemUiFlags = 5894;
                                        modeState.updateSystemUiOverlays();
                                    } else if (mode == 4) {
                                        modeState.systemUiFlags = 1792;
                                        modeState.updateSystemUiOverlays();
                                    }
                                    ((yi.MethodReply) result).success(null);
                                } catch (JSONException | NoSuchFieldException e) {
                                    ((yi.MethodReply) result).error("error", e.getMessage(), null);
                                }
                                return;
                            case "SystemChrome.setSystemUIChangeListener":

                                b5.PlatformPluginState listenerState = ((io.flutter.plugin.platform.PlatformPlugin) platformChannel.plugin).state;
                                // The listener is created with both the plugin state and the decor
                                // view, and it replaces any visibility listener already set on
                                // that view.
                                final View decorView = listenerState.activity
                                        .getWindow()
                                        .getDecorView();
                                decorView.setOnSystemUiVisibilityChangeListener(
                                        new io.flutter.plugin.platform.SystemUiChangeListener(
                                            listenerState,
                                            decorView
                                        )
                                    );
                                ((yi.MethodReply) result).success(null);
                                return;
                            case "SystemChrome.setSystemUIOverlayStyle":
                                try {
                                    JSONObject jsonStyle = (JSONObject) arguments;

                                    id.SystemChromeStyle overlayStyle = SystemChannel.decodeSystemChromeStyle(platformChannel, jsonStyle);

                                    ((io.flutter.plugin.platform.PlatformPlugin) platformChannel.plugin).state
                                        .setSystemChromeSystemUIOverlayStyle(overlayStyle);
                                    ((yi.MethodReply) result).success(null);
                                } catch (JSONException | NoSuchFieldException e) {
                                    ((yi.MethodReply) result).error("error", e.getMessage(), null);
                                }
                                return;
                            case "SystemChrome.setEnabledSystemUIOverlays":
                                try {
                                    JSONArray jsonOverlays = (JSONArray) arguments;

                                    ArrayList overlays = SystemChannel.decodeSystemUiOverlays(platformChannel, jsonOverlays);

                                    ((io.flutter.plugin.platform.PlatformPlugin) platformChannel.plugin).setSystemChromeEnabledSystemUIOverlays(overlays);
                                    ((yi.MethodReply) result).success(null);
                                } catch (JSONException | NoSuchFieldException e) {
                                    ((yi.MethodReply) result).error("error", e.getMessage(), null);
                                }
                                return;
                            case "Clipboard.hasStrings":
                                ClipboardManager clipboard = (ClipboardManager) ((io.flutter.plugin.platform.PlatformPlugin) platformChannel.plugin)
                                        .state.activity
                                    .getSystemService(Context.CLIPBOARD_SERVICE);

                                boolean hasStrings = false;
                                if (clipboard.hasPrimaryClip()) {
                                    ClipDescription description = clipboard.getPrimaryClipDescription();

                                    // Any text MIME subtype counts, so a clip described as
                                    // text/plain or text/html gives true, while an empty clipboard
                                    // or a null description gives false.
                                    hasStrings = description != null && description.hasMimeType("text/*");
                                }

                                JSONObject response = new JSONObject();
                                // JSONObject.put can throw JSONException, which the outer handler
                                // reports with the "JSON error: " prefix.
                                response.put("value", hasStrings);
                                ((yi.MethodReply) result).success(response);
                                return;
                            case "Clipboard.getData":
                                String formatName = (String) arguments;

                                yi.ClipboardContentFormat clipboardFormat = null;
                                // A null format argument passes a null format on to
                                // getClipboardData().
                                if (formatName != null) {
                                    try {
                                        clipboardFormat = yi.ClipboardContentFormat.fromValue(formatName);
                                    } catch (NoSuchFieldException e) {
                                        ((yi.MethodReply) result).error("error", "No such clipboard content format: " + formatName, null);
                                        return;
                                    }
                                }

                                // A null result, as when the clipboard holds no data in the
                                // requested form, replies success with null instead of an object.
                                CharSequence clipboardText = ((io.flutter.plugin.platform.PlatformPlugin) platformChannel.plugin).getClipboardData(clipboardFormat);
                                if (clipboardText != null) {
                                    JSONObject data = new JSONObject();
                                    data.put("text", clipboardText);
                                    ((yi.MethodReply) result).success(data);
                                    return;
                                }
                                ((yi.MethodReply) result).success(null);
                                return;
                            case "Clipboard.setData":
                                // A missing "text" key throws JSONException, caught by the outer
                                // handler, so the clipboard is left unchanged.
                                String text = ((JSONObject) arguments).getString("text");
                                ((ClipboardManager) ((io.flutter.plugin.platform.PlatformPlugin) platformChannel.plugin).state.activity
                                        .getSystemService(Context.CLIPBOARD_SERVICE))
                                .setPrimaryClip(ClipData.newPlainText("text label?", text));
                                ((yi.MethodReply) result).success(null);
                                return;
                            case "SystemNavigator.setFrameworkHandlesBack":
                                // The argument must be a Boolean; unboxing a null argument throws
                                // NullPointerException.
                                boolean setFrameworkHandlesBack = (boolean) arguments;
                                // The delegate is cast to FlutterFragment, so any other delegate
                                // type throws ClassCastException.
                                pi.PlatformPluginDelegate fragment = ((io.flutter.plugin.platform.PlatformPlugin) platformChannel.plugin).state
                                    .delegate;
                                if (fragment != null) {
                                    pi.FlutterFragment flutterFragment = (pi.FlutterFragment) fragment;
                                    // The back-press callback follows the framework's request only
                                    // when the fragment was created with automatic back handling
                                    // enabled; otherwise the flag is ignored but success is still
                                    // sent.
                                    if (flutterFragment.getArguments().getBoolean("should_automatically_handle_on_back_pressed", false)) {
                                        flutterFragment.onBackPressedCallback.setEnabled(setFrameworkHandlesBack);
                                    }
                                }
                                ((yi.MethodReply) result).success(null);
                                return;
                            case "SystemNavigator.pop":
                                ((io.flutter.plugin.platform.PlatformPlugin) platformChannel.plugin).popSystemNavigator();
                                ((yi.MethodReply) result).success(null);
                                return;
                            default:
                                ((yi.MethodReply) result).notImplemented();
                                return;
                        }
                    } catch (JSONException e) {
                        // Errors from any case reach this reply with the "JSON error: " prefix
                        // added to the exception message.
                        String message = "JSON error: " + e.getMessage();
                        ((yi.MethodReply) result).error("error", message, null);
                    }
                }
                return;
            }
            case 23: {
                // Handles "get" and "put" of a byte payload.
                p.RestorationChannel channelState = (p.RestorationChannel) target;
                // target must be the RestorationChannel; unlike the other channel kinds, this
                // branch has no plugin check and always replies or parks the result.
                String method = call.method;
                Object data = call.arguments;
                switch (method) {
                    case "get":
                        channelState.frameworkHasRequestedData = true;
                        // "get" marks frameworkHasRequestedData true, then replies at once with the
                        // map decoded from restorationData when engineHasProvidedData is set or
                        // waitForRestorationData is clear. Otherwise the result is parked in
                        // pendingRequest for a later reply, and a second parked "get" replaces the
                        // first.
                        if (channelState.engineHasProvidedData || !channelState.waitForRestorationData) {
                            HashMap hashMap = p.RestorationChannel.packageData(channelState.restorationData);
                            ((yi.MethodReply) result).success(hashMap);
                        } else {
                            channelState.pendingRequest = (yi.MethodReply) result;
                        }
                        return;
                    case "put":
                        // The received array is stored as given and replaces any earlier data; a
                        // later "get" packages whatever array is stored at that moment.
                        channelState.restorationData = (byte[]) data;
                        ((yi.MethodReply) result).success(null);
                        return;
                    default:
                        ((yi.MethodReply) result).notImplemented();
                        return;
                }
            }
            default: {
                // Text input channel.
                SystemChannel textInputChannel = (SystemChannel) target;
                // Without a plugin the call returns without a reply, as in the other channel
                // kinds.
                if (textInputChannel.plugin == null) {
                    return;
                }
                String method = call.method;
                Object arguments = call.arguments;
                final qi.TextInputMethodHandler textInputHandler = (qi.TextInputMethodHandler) textInputChannel.plugin;
                switch (method) {
                    case "TextInput.clearClient":
                        io.flutter.plugin.editing.TextInputPlugin clientInput = textInputHandler.plugin;
                        // While inputTarget.type is 3, the state that setPlatformViewClient sets
                        // for a virtual-display client, clearClient changes nothing and still
                        // replies success. Otherwise the client is reset to InputTarget(1, 0), and
                        // configuration, autofill and clientRect are cleared.
                        if (clientInput.inputTarget.type != 3) {
                            clientInput.editable.removeEditingStateListener(clientInput);
                            clientInput.notifyViewExited();
                            clientInput.configuration = null;
                            clientInput.autofill = null;
                            clientInput.inputTarget = new InputTarget(1, 0);
                            clientInput.clientRect = null;
                        }
                        ((yi.MethodReply) result).success(null);
                        return;
                    case "TextInput.finishAutofillContext":
                        // The argument must be a Boolean: true commits the autofill session, false
                        // cancels it, and with no autofill manager neither happens.
                        boolean shouldSave = (boolean) arguments;
                        AutofillManager manager = textInputHandler.plugin.autofillManager;
                        if (manager != null) {
                            if (shouldSave) {
                                manager.commit();
                            } else {
                                manager.cancel();
                            }
                        }
                        ((yi.MethodReply) result).success(null);
                        return;
                    case "TextInput.requestAutofill":
                        io.flutter.plugin.editing.TextInputPlugin autofillInput = textInputHandler.plugin;
                        View autofillView = autofillInput.view;
                        AutofillManager autofillManager = autofillInput.autofillManager;
                        // Both an autofill manager and a current autofill are required, otherwise
                        // the call only replies success.
                        if (autofillManager != null && autofillInput.autofill != null) {
                            // The autofill id string comes from the current configuration, so a
                            // configuration is needed whenever autofill is set.
                            String autofillId = autofillInput.configuration.autofill.value;
                            int[] location = new int[2];
                            autofillView.getLocationOnScreen(location);
                            // clientRect is copied, then shifted from view coordinates to screen
                            // coordinates. For example, location (0, 100) and clientRect (10, 20,
                            // 110, 60) give (10, 120, 110, 160). The virtual id is the hash of the
                            // autofill id string.
                            Rect rect = new Rect(autofillInput.clientRect);
                            rect.offset(location[0], location[1]);
                            autofillManager.notifyViewEntered(autofillView, autofillId.hashCode(), rect);
                        }
                        ((yi.MethodReply) result).success(null);
                        return;
                    case "TextInput.sendAppPrivateCommand":
                        try {
                            JSONObject command = (JSONObject) arguments;
                            String action = command.getString("action");
                            // Both "action" and "data" are required keys; a missing one becomes an
                            // error reply before any command is sent.
                            String data = command.getString("data");

                            Bundle bundle = null;
                            // An empty data string sends the command with a null bundle instead of
                            // an empty one.
                            if (data != null && !data.isEmpty()) {
                                bundle = new Bundle();
                                bundle.putString("data", data);
                            }
                            io.flutter.plugin.editing.TextInputPlugin commandInput = textInputHandler.plugin;
                            // The command goes through the input method manager for the plugin's
                            // view, with the action string and the optional bundle.
                            commandInput.inputMethodManager.sendAppPrivateCommand(commandInput.view, action, bundle);
                            ((yi.MethodReply) result).success(null);
                            return;
                        } catch (JSONException e) {
                            ((yi.MethodReply) result).error("error", e.getMessage(), null);
                            return;
                        }
                    case "TextInput.setEditingState":
                        try {
                            JSONObject jsonEditingState = (JSONObject) arguments;

                            textInputHandler.setEditingState(yi.TextEditState.fromJson(jsonEditingState));
                            ((yi.MethodReply) result).success(null);
                            return;
                        } catch (JSONException e) {
                            ((yi.MethodReply) result).error("error", e.getMessage(), null);
                            return;
                        }
                    case "TextInput.setEditableSizeAndTransform":
                        try {
                            JSONObject jsonSizeAndTransform = (JSONObject) arguments;
                            double width = jsonSizeAndTransform.getDouble("width");
                            double height = jsonSizeAndTransform.getDouble("height");
                            JSONArray jsonTransform = jsonSizeAndTransform.getJSONArray("transform");
                            double[] transformMatrix = new double[16];
                            // Exactly 16 entries, a 4 by 4 matrix, are read; fewer throw
                            // JSONException and give an error reply, and any extra entries are
                            // ignored.
                            for (int i = 0; i < 16; i++) {
                                transformMatrix[i] = jsonTransform.getDouble(i);
                            }
                            textInputHandler.setEditableSizeAndTransform(width, height, transformMatrix);
                            ((yi.MethodReply) result).success(null);
                            return;
                        } catch (JSONException e) {
                            ((yi.MethodReply) result).error("error", e.getMessage(), null);
                            return;
                        }
                    case "TextInput.setClient":
                        try {
                            JSONArray jsonArguments = (JSONArray) arguments;
                            // The arguments form a two-element array: client id first,
                            // configuration object second.
                            int clientId = jsonArguments.getInt(0);
                            JSONObject jsonConfiguration = jsonArguments.getJSONObject(1);
                            textInputHandler.setClient(clientId, yi.TextInputConfiguration.fromJson(jsonConfiguration));
                            ((yi.MethodReply) result).success(null);
                            return;
                        } catch (JSONException | NoSuchFieldException e) {
                            ((yi.MethodReply) result).error("error", e.getMessage(), null);
                            return;
                        }
                    case "TextInput.setPlatformViewClient":
                        try {
                            JSONObject jsonPlatformViewConfiguration = (JSONObject) arguments;
                            int platformViewId = jsonPlatformViewConfiguration.getInt("platformViewId");
                            // A missing usesVirtualDisplay key defaults to false, so such a client
                            // is handled as state 4.
                            boolean usesVirtualDisplay = jsonPlatformViewConfiguration.optBoolean("usesVirtualDisplay", false);
                            io.flutter.plugin.editing.TextInputPlugin platformViewInput = textInputHandler.plugin;
                            View inputView = platformViewInput.view;
                            // A virtual-display client takes focus and restarts input under state
                            // 3. Any other platform view gets state 4 and clears inputConnection
                            // without touching focus.
                            if (usesVirtualDisplay) {
                                inputView.requestFocus();
                                platformViewInput.inputTarget = new InputTarget(3, platformViewId);
                                platformViewInput.inputMethodManager.restartInput(inputView);
                                // restartInputPending is cleared because restartInput has just
                                // been called directly above.
                                platformViewInput.restartInputPending = false;
                            } else {
                                platformViewInput.inputTarget = new InputTarget(4, platformViewId);
                                platformViewInput.inputConnection = null;
                            }
                            ((yi.MethodReply) result).success(null);
                            return;
                        } catch (JSONException e) {
                            ((yi.MethodReply) result).error("error", e.getMessage(), null);
                            return;
                        }
                    case "TextInput.show":
                        // Reads the plugin's configuration as set by the latest setClient; with
                        // none, the keyboard is shown normally.
                        io.flutter.plugin.editing.TextInputPlugin showInput = textInputHandler.plugin;
                        InputMethodManager imm = showInput.inputMethodManager;
                        View showView = showInput.view;
                        yi.TextInputConfiguration configuration = showInput.configuration;
                        // When the configuration's inputType.value is 11, "show" hides the keyboard
                        // instead of showing it.
                        if (configuration != null && configuration.inputType.value == 11) {
                            showInput.notifyViewExited();
                            imm.hideSoftInputFromWindow(showView.getApplicationWindowToken(), 0);
                        } else {
                            showView.requestFocus();
                            imm.showSoftInput(showView, 0);
                        }
                        ((yi.MethodReply) result).success(null);
                        return;
                    case "TextInput.hide":
                        io.flutter.plugin.editing.TextInputPlugin hideInput = textInputHandler.plugin;
                        // For state 4 only notifyViewExited() runs; the soft keyboard is not hidden
                        // explicitly in that state.
                        if (hideInput.inputTarget.type == 4) {
                            hideInput.notifyViewExited();
                        } else {
                            View hideView = hideInput.view;
                            hideInput.notifyViewExited();
                            // Exit notification comes before the keyboard is hidden through the
                            // view's application window token.
                            hideInput.inputMethodManager.hideSoftInputFromWindow(hideView.getApplicationWindowToken(), 0);
                        }
                        ((yi.MethodReply) result).success(null);
                        return;
                    default:
                        ((yi.MethodReply) result).notImplemented();
                        return;
                }
            }
        }
    }

    /**
     * Resumes the suspended caller with the parsed response as the success value; HTTP error
     * responses are not turned into failures here.
     */
    @Override
    public void onResponse(qn.Call call, ParsedResponse response) {
        ((kotlin.coroutines.Continuation) target).resumeWith(response);
    }

    @Override
    public void onSuccess(Object obj) {
        ((CountDownLatch) target).countDown();
    }

    /**
     * target must be the java.lang.reflect.Type given to the generic constructor.
     */
    @Override
    public Type responseType() {
        return (Type) target;
    }

    /**
     * Kind 12 gets an empty header container, kind 16 gets an XML parser factory, and every other
     * kind gets a CountDownLatch with count 1 for the listener methods.
     */
    public ChannelHandler(int kind) {
        this.kind = kind;

        switch (kind) {
            case 12:
                target = new a2.e_2(15, false);
                break;
            case 16:
                try {
                    target = XmlPullParserFactory.newInstance();
                } catch (XmlPullParserException e) {
                    // Factory creation failure is rethrown unchecked, so the constructor declares
                    // no checked exception.
                    throw new RuntimeException("Couldn't create XmlPullParserFactory instance", e);
                }
                break;
            default:
                target = new CountDownLatch(1);
        }

    }

    /**
     * Kind 7: the list is kept by reference and copied only when then() runs.
     */
    public ChannelHandler(List results) {
        this.kind = 7;
        this.target = results;
    }

    /**
     * Kind 9: only the request is stored as target for accept(); the client parameter is not kept.
     */
    public ChannelHandler(s9.ServiceApi client, s9.ServiceRequest request) {
        this.kind = 9;
        this.target = request;
    }

    /**
     * Kind 14: the handler is wrapped in a CallbackExecutor so deliverResponse() can post response
     * callbacks to that handler's thread.
     */
    public ChannelHandler(Handler handler) {
        this.kind = 14;
        this.target = new executor.CallbackExecutor(handler);
    }

    /**
     * Kind 17: getClass() on the argument throws NullPointerException at once when lifecycle is
     * null.
     */
    public ChannelHandler(Lifecycle lifecycle) {
        this.kind = 17;
        this.target = lifecycle;
        lifecycle.getClass();
    }

    /**
     * Delegates to the kind-12 constructor first, so the header container exists before any header
     * is added.
     */
    public ChannelHandler(String userAgent, String trackId, int sequenceNumber) {
        this(12);
        addHeader("User-Agent", userAgent);
        // The sequence number becomes its decimal text; for example 5 adds CSeq "5".
        addHeader("CSeq", String.valueOf(sequenceNumber));
        // A null trackId leaves out the Session header entirely instead of adding an empty one.
        if (trackId != null) {
            addHeader("Session", trackId);
        }

    }

    /**
     * Kind 24: registers a JSON-coded method channel named "flutter/sensitivecontent" whose
     * handler receives this instance; target is left null.
     */
    public ChannelHandler(n.BinaryMessenger messenger) {
        this.kind = 24;
        n3.k methodHandler = new n3.k(this, 28);
        new zi.MethodChannel(
            messenger,
            "flutter/sensitivecontent",
            zi.JSONMethodCodec.INSTANCE,
            null
        )
            .setMethodCallHandler(methodHandler);
    }

    /**
     * Releases the same latch as onSuccess and onCanceled, so a waiter cannot tell from the latch
     * which outcome occurred.
     */
    @Override
    public void onFailure(Exception e) {
        ((CountDownLatch) target).countDown();
    }
}
