/*
 * Plays a remote WebRTC stream in receive-only mode on a surface renderer. init builds the peer
 * connection factory, renderer and connection; setUrl then creates an offer, which is posted with
 * the stream URL as a form to sdpUrl, and the JSON answer is applied as the remote description.
 * Connection trouble goes through takeSnapshot: it asks the renderer for a frame, and either
 * onFrame or a one-second timeout calls reconnectPeer. reconnectPeer tears everything down, runs
 * setupWebRtc again and renegotiates. Network events, refresh and ICE state changes all feed that
 * same capture-then-rebuild path, sharing the reconnecting, shotPending and canRecycle flags.
 */
package app.player.control;

import app.core.common.net.ApiClient;
import app.player.common.event.NetworkEvent;
import app.base.common.rx.NextConsumer;
import app.util.Logger;
import app.util.ScreenUtils;
import app.util.ToastUtil;
import app.player.control.audio.AudioDeviceManager;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.module.player.RtcSdpBean;
import com.module.player.VideoPlayerBuilder;
import com.module.player.VolumeBroadCastReceiver;

import io.anyrtc.live.renderer.RtcEglRenderer;
import io.anyrtc.live.renderer.RtcSurfaceRenderer;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.webrtc.DataChannel;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.GlRectDrawer;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RendererCommon;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpTransceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.audio.JavaAudioDeviceModule;

import rtc.egl.EglManager;

public class RtcPlayer implements VideoPlayer, RtcEglRenderer.FrameListener {

    private AudioManager audioManager;
    private AudioDeviceManager deviceManager;
    private Context context;
    private long timestamp;
    private PeerConnectionFactory peerConnectionFactory;
    private RtcSurfaceRenderer renderer;
    private PeerConnection peerConnection;
    /**
     * Offer set as the local description; exchangeSdpWithServer returns early while it is null and
     * reads its text when reordering the answer.
     */
    private SessionDescription localDescription;
    /**
     * One observer serves setLocalDescription and the later setRemoteDescription; it is replaced
     * on each createOffer call.
     */
    private SdpObserver sdpObserver;
    private PeerConnection.RTCConfiguration rtcConfig;
    private PlayerListener listener;
    /**
     * Container the renderer was attached to, remembered across reconnectPeer so the new renderer
     * can be put back in the same place.
     */
    private ViewGroup parentView;
    private String streamUrl;
    private boolean muted = false;
    private MediaStream remoteStream;
    private int rotation = 3;
    private boolean mirrored = false;
    private boolean firstInit = true;
    private VideoPlayerBuilder.ScaleType scaleType = VideoPlayerBuilder.ScaleType.ScaleTypeFill;
    private VolumeBroadCastReceiver volumeReceiver;
    private boolean looping = false;
    private String sdpUrl, sessionTag;
    public GlRectDrawer drawer;
    private boolean networkAvailable = true;
    /**
     * True while a one-second retry from netChange is scheduled; refresh also clears it.
     */
    private boolean reconnecting = false;
    /**
     * Most recent captured frame. onFrame recycles the previous bitmap before storing the new one
     * unless canRecycle is false.
     */
    public Bitmap lastFrame;
    /**
     * Set by takeSnapshot and cleared by onFrame; if still true when the one-second timer fires,
     * no frame came back and the connection is rebuilt.
     */
    public boolean shotPending = false;
    /**
     * Time of the last refresh that was not throttled, in epoch milliseconds.
     */
    private long lastReconnectTime = 0;
    /**
     * Cleared by a snapshot timeout just before reconnecting, so the next onFrame leaves the
     * bitmap in lastFrame unrecycled; onFrame then sets it back to true.
     */
    public boolean canRecycle = true;
    private SdpApi api;

    @Override
    public void setRotation(int rotation) {
        if (renderer != null) {
            renderer.setRotation(rotation);
            Logger.d("rotation ", rotation);
        }
    }

    @Override
    public void destroy() {

        // The renderer check guards the whole WebRTC teardown, so connection and factory are
        // disposed only while a renderer exists.
        if (renderer != null) {

            renderer.removeFrameListener(this);
            renderer.pauseVideo();
            renderer.release();

            peerConnection.dispose();
            peerConnectionFactory.dispose();

            renderer = null;
            peerConnection = null;
            peerConnectionFactory = null;
            remoteStream = null;

        }

        // Pairs with the register call in init.
        EventBus.getDefault().unregister(this);

        if (deviceManager != null) {
            deviceManager.release();
            deviceManager = null;
        }

        if (drawer != null) {
            drawer.release();
            drawer = null;
        }

    }

    @Override
    public void init(Context context) {

        // Kept for reconnectPeer, which calls setupWebRtc again with this context.
        this.context = context;
        setupWebRtc(context);

        EventBus.getDefault().register(this);
    }

    @Override
    public void setMute(boolean mute) {
        // The flag is stored even when no stream exists yet, so resume can honour it later; only
        // the first audio track is switched.
        this.muted = mute;
        if (remoteStream != null && remoteStream.audioTracks.size() > 0) {
            if (mute) {
                remoteStream.audioTracks.get(0).setEnabled(false);
            } else {
                remoteStream.audioTracks.get(0).setEnabled(true);
            }
        }
    }

    @Override
    public SurfaceView getSurfaceView() {
        return renderer;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void netChange(NetworkEvent e) {
        Logger.d("netChange");
        // The reconnecting flag lets only the first connected event in a burst schedule a retry.
        // Further events are ignored until the one-second timer fires or refresh clears the
        // flag.
        if (NetworkEvent.connected && !reconnecting) {
            reconnecting = true;
            Observable.timer(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NextConsumer<Long>() {
                @Override
                public void accept(Long aLong) {

                    reconnecting = false;
                    // Connectivity is checked again when the timer fires, so a drop inside the
                    // one-second window cancels the retry. With a frame already captured the
                    // capture-then-rebuild path runs; otherwise there is nothing to capture yet
                    // and the connection is rebuilt at once.
                    if (NetworkEvent.connected) {
                        if (lastFrame != null && renderer != null) {
                            takeSnapshot();
                        } else {
                            reconnectPeer();
                        }
                    }
                }
            });
        }
        // Records the latest state whether or not a retry was scheduled.
        networkAvailable = NetworkEvent.connected;

    }

    @Override
    public void onFrame(Bitmap frame) {
        shotPending = false;

        // Recycling is skipped when a timeout-triggered rebuild set canRecycle to false, leaving
        // that bitmap intact.
        if (lastFrame != null && !lastFrame.isRecycled() && canRecycle) {
            lastFrame.recycle();
        }
        canRecycle = true;
        lastFrame = frame;
        // Hand the captured frame to the listener on the main thread, then rebuild the connection.
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<Integer> emitter) throws Throwable {
                emitter.onNext(1);
                emitter.onComplete();
            }
        }).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NextConsumer<Integer>() {
            @Override
            public void accept(Integer integer) {
                // lastFrame is read when the main-thread callback runs, so the listener gets
                // whatever frame is stored at that moment.
                if (listener != null) {
                    listener.onSnapshot(lastFrame);
                }

                reconnectPeer();

            }
        });

    }

    @Override
    public void pause() {
        if (remoteStream != null) {
            if (remoteStream.videoTracks.size() > 0) {
                remoteStream.videoTracks.get(0).setEnabled(false);
            }
            if (remoteStream.audioTracks.size() > 0) {
                remoteStream.audioTracks.get(0).setEnabled(false);
            }

        }
    }

    @Override
    public void stop() {

    }

    /**
     * Must be set before an offer succeeds, because exchangeSdpWithServer posts to this URL.
     */
    public void setSdpUrl(String sdpUrl) {
        this.sdpUrl = sdpUrl;
    }

    @Override
    public void setUrl(String url) {
        this.streamUrl = url;
        createOffer();
    }

    @Override
    public void setListener(PlayerListener listener) {
        this.listener = listener;
    }

    @Override
    public void setScaleType(VideoPlayerBuilder.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    @Override
    public void resume() {
        if (remoteStream != null) {
            if (remoteStream.videoTracks.size() > 0) {
                remoteStream.videoTracks.get(0).setEnabled(true);
            }
            if (remoteStream.audioTracks.size() > 0) {
                remoteStream.audioTracks.get(0).setEnabled(!muted);
            }
        }

    }

    @Override
    public void refresh() {
        reconnecting = false;
        // Calls less than 1000 ms after the last accepted refresh are dropped; for example,
        // refreshes at t=0 and t=600 run once, while a third at t=1200 runs. lastReconnectTime
        // moves only when a call gets through.
        if (System.currentTimeMillis() - lastReconnectTime < 1000) {
            return;
        }
        // A FAILED connection is rebuilt directly. In any other state a frame is captured first,
        // and the rebuild follows from onFrame or the snapshot timeout.
        if (peerConnection != null && peerConnection.connectionState() == PeerConnection.PeerConnectionState.FAILED) {
            reconnectPeer();
        } else {
            takeSnapshot();
        }
        lastReconnectTime = System.currentTimeMillis();
    }

    @Override
    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    private void createOffer() {
        sdpObserver = new SdpObserver() {

            @Override
            public void onCreateFailure(String error) {
                Logger.d("rtc", "onCreateFailure ", error);
            }

            @Override
            public void onCreateSuccess(SessionDescription sessionDescription) {
                // Only offers are handled here, since this player never creates answers; the
                // answer comes from the server instead.
                if (sessionDescription.type == SessionDescription.Type.OFFER) {
                    if (peerConnection != null) {
                        // The offer is stored and sent right after the local description is
                        // requested, without waiting for onSetSuccess.
                        peerConnection.setLocalDescription(this, sessionDescription);
                        localDescription = sessionDescription;
                        exchangeSdpWithServer();
                    }
                }
            }

            @Override
            public void onSetFailure(String error) {
                Logger.d("rtc", "onSetFailure", error);
            }

            @Override
            public void onSetSuccess() {
                Logger.d("rtc", "onSetSuccess");
            }
        };

        MediaConstraints sdpMediaConstraints = new MediaConstraints();
        // Both constraints ask for audio and video to be received, matching the two receive-only
        // transceivers added in setupWebRtc.
        sdpMediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
        sdpMediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));

        // Without a connection the observer is still replaced but no offer is made, so no SDP
        // exchange starts.
        if (peerConnection != null) {
            peerConnection.createOffer(sdpObserver, sdpMediaConstraints);
        }
    }

    private void setupWebRtc(Context context) {
        // firstInit is cleared only when a listener is present, so onPlayCompleted fires on the
        // first setup that finds a listener set.
        if (listener != null && firstInit) {
            listener.onPlayCompleted();
            firstInit = false;
        }
        // A renderer is reused when one exists; reconnectPeer nulls it first, so a rebuild always
        // gets a fresh one.
        if (renderer == null) {
            renderer = new RtcSurfaceRenderer(context);

            // Fill mode takes the parent's full height. Otherwise the height is screen width times
            // 16/9, e.g. 1080 px wide gives (int)(1080 × 1.7777778) = 1920 px.
            int height =
                    scaleType == VideoPlayerBuilder.ScaleType.ScaleTypeFill ? ViewGroup.LayoutParams.MATCH_PARENT : (int) (ScreenUtils.screenWidth * 1.7777778F);

            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            renderer.setLayoutParams(params);

            renderer.setScalingType(scaleType == VideoPlayerBuilder.ScaleType.ScaleTypeFill ? RendererCommon.ScalingType.SCALE_ASPECT_FILL : RendererCommon.ScalingType.SCALE_ASPECT_FIT);

        }

        // A new drawer is made on every setup; reconnectPeer and destroy release the previous one.
        drawer = new GlRectDrawer();

        // Registers this class to receive captured frames at full scale, which is what makes
        // getShotFrame lead to onFrame.
        renderer.addFrameListener(this, 1.0f, drawer);

        // The shared EGL context is used by the codec factories and by renderer.init, so decoded
        // frames and the renderer share one GL context.
        EglBase.Context eglContext = EglManager.getInstance().getEglBaseContext();

        // 初始化
        PeerConnectionFactory.InitializationOptions initializationOptions =
                PeerConnectionFactory.InitializationOptions.builder(context.getApplicationContext()).createInitializationOptions();
        // The factory is initialised again on each setup, including each rebuild by reconnectPeer.
        PeerConnectionFactory.initialize(initializationOptions);

        JavaAudioDeviceModule.builder(context).setAudioSource(1);

        PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();

        // 创建peerConnectionFactory
        DefaultVideoEncoderFactory encoderFactory = new DefaultVideoEncoderFactory(eglContext, true, true);
        DefaultVideoDecoderFactory decoderFactory = new DefaultVideoDecoderFactory(eglContext);

        peerConnectionFactory =
                PeerConnectionFactory.builder().setOptions(options).setVideoEncoderFactory(encoderFactory).setVideoDecoderFactory(decoderFactory).createPeerConnectionFactory();

        renderer.init(eglContext, new RendererCommon.RendererEvents() {
            @Override
            public void onFirstFrameRendered() {

                if (listener != null) {
                    listener.onFirstFrameRendered();

                }
            }

            @Override
            public void onFrameResolutionChanged(int videoWidth, int videoHeight, int frameRotation) {

            }
        });

        // RTC CONFIG
        ArrayList<PeerConnection.IceServer> iceServers = new ArrayList<>();
        rtcConfig = new PeerConnection.RTCConfiguration(iceServers);

        // Unified Plan is needed for the addTransceiver calls below.
        rtcConfig.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;

        MediaConstraints pcConstraints = new MediaConstraints();
        pcConstraints.optional.add(new MediaConstraints.KeyValuePair("DtlsSrtpKeyAgreement", "true"));
        // 创建PeerConnection
        peerConnection = peerConnectionFactory.createPeerConnection(rtcConfig, new PeerConnection.Observer() {
            @Override
            public void onDataChannel(DataChannel dataChannel) {
                Logger.d("rtcdddddd", "onDataChannel");
            }

            @Override
            public void onIceCandidate(IceCandidate iceCandidate) {
                Logger.d("rtcdddddd", "onIceCandidate");
            }

            @Override
            public void onIceConnectionReceivingChange(boolean receiving) {
                Logger.d("rtcdddddd", "onIceConnectionReceivingChange");
            }

            @Override
            public void onSignalingChange(PeerConnection.SignalingState signalingState) {

            }

            @Override
            public void onAddStream(MediaStream mediaStream) {
                Logger.d("rtcdddddd", "onAddStream", System.currentTimeMillis());
                // The new stream replaces remoteStream, so pause, resume and setMute act on the
                // latest connection's tracks; only the first video track is drawn.
                remoteStream = mediaStream;
                if (mediaStream.videoTracks.size() > 0) {

                    if (renderer != null) {
                        mediaStream.videoTracks.get(0).addSink(renderer);
                    }
                }

            }

            @Override
            public void onRemoveStream(MediaStream mediaStream) {
                Logger.d("rtcdddddd", "onRemoveStream");
            }

            @Override
            public void onRenegotiationNeeded() {
                Logger.d("rtcdddddd9", "onRenegotiationNeeded");

            }

            @Override
            public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
                Logger.d("rtcdddddd  onIceConnectionChange", iceConnectionState);

                // A disconnect goes through the capture-then-rebuild path, while a failure
                // rebuilds straight away after hopping to the main thread.
                if (iceConnectionState == PeerConnection.IceConnectionState.DISCONNECTED) {

                    takeSnapshot();

                } else if (iceConnectionState == PeerConnection.IceConnectionState.FAILED) {
                    // Emitting once on the io scheduler and observing on the main thread just
                    // moves the work onto the main thread, where the toast and the view changes in
                    // reconnectPeer run.
                    Observable.create(new ObservableOnSubscribe<Integer>() {
                        @Override public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<Integer> emitter) throws Throwable {
                            emitter.onNext(1);
                            emitter.onComplete();
                        }
                    }).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NextConsumer<Integer>() {
                        @Override
                        public void accept(Integer integer) {
                            ToastUtil.show("开始重置Rtc连接。。。。。");
                            reconnectPeer();
                        }
                    });

                }
            }

            @Override
            public void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
                Logger.d("rtcdddddd", "onIceGatheringChange");
            }

            @Override
            public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {
                Logger.d("rtcdddddd", "onAddTrack");
            }

            @Override
            public void onRemoveTrack(RtpReceiver receiver) {

            }

            @Override
            public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {
                Logger.d("rtcdddddd", "onIceCandidatesRemoved");
            }

        });

        // Video is added before audio, so the offer lists the video section first;
        // reorderMediaSections depends on this order when it matches the answer to the offer.
        peerConnection.addTransceiver(MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO,
                new RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.RECV_ONLY));

        peerConnection.addTransceiver(MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO, new RtpTransceiver.RtpTransceiverInit(
                RtpTransceiver.RtpTransceiverDirection.RECV_ONLY));

        // The audio device manager survives rebuilds; only destroy releases it.
        if (deviceManager == null) {
            deviceManager = AudioDeviceManager.create(context);
        }
        deviceManager.setDeviceChangeListener((device, set) -> onAudioDevicesChanged(device, set));

    }

    private void onAudioDevicesChanged(AudioDeviceManager.AudioDevice selectedDevice, Set<AudioDeviceManager.AudioDevice> availableDevices) {
        Logger.d("TAG", "onAudioManagerDevicesChanged: " + availableDevices + ", selected: " + selectedDevice);
    }

    private void reconnectPeer() {
        Logger.d("reconnect start");

        if (renderer != null) {
            // The parent is remembered before detaching so the new renderer can go back into the
            // same container. If no renderer exists, parentView keeps its earlier value.
            parentView = (ViewGroup) renderer.getParent();
            if (parentView != null) {
                parentView.removeView(renderer);
            }
            renderer.removeFrameListener(this);
            renderer.pauseVideo();
            renderer.release();
            renderer = null;
        }
        // The connection is disposed before its factory, and remoteStream is dropped with them so
        // later track calls do not touch the old stream.
        if (peerConnection != null) {
            peerConnection.dispose();
            peerConnectionFactory.dispose();
            peerConnection = null;
            peerConnectionFactory = null;
            remoteStream = null;
        }
        if (drawer != null) {
            drawer.release();
            drawer = null;
        }

        try {
            setupWebRtc(context);
        } catch (Exception e) {
            Observable.timer(3, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NextConsumer<Long>() {
                @Override
                public void accept(Long aLong) {
                    reconnectPeer();
                }
            });
        }
        if (parentView != null) {

            // The new renderer takes the old one's place beneath the container's other children.
            parentView.addView(renderer, 0);
        }
        // A new offer starts the SDP exchange again, reusing the stored streamUrl and sdpUrl.
        createOffer();
    }

    private void exchangeSdpWithServer() {
        // Nothing is sent until an offer has been set as the local description.
        if (localDescription == null) {
            return;
        }
        if (api == null) {
            api = ApiClient.create(SdpApi.class);
        }
        // The connection is captured at request time so that an answer arriving after
        // reconnectPeer has replaced the connection is dropped rather than applied to the new one.
        final PeerConnection pc = peerConnection;
        // The form carries the local offer SDP and the stream URL. sdpUrl is used as the
        // endpoint URL.
        FormBody formBody = new FormBody.Builder().add("sdp", localDescription.description).add("streamurl", streamUrl).build();
        Request request = new Request.Builder().url(sdpUrl).post(formBody).build();
        ApiClient.getHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // A network error leads to a capture and then a rebuild. A non-success HTTP status
                // does the same.
                takeSnapshot();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // Parsing happens on the OkHttp callback thread; only the setRemoteDescription
                // call is posted to the main thread.
                if (response.isSuccessful()) {
                    Gson gson = new Gson();
                    if (response.body() != null) {
                        try {
                            RtcSdpBean bean = gson.fromJson(response.body().string(), RtcSdpBean.class);
                            if (bean != null) {
                                String sdp = bean.sdp;
                                // The answer's media sections are put in the order the offer uses
                                // before it is applied.
                                sdp = reorderMediaSections(localDescription.description, sdp);

                                SessionDescription sdpAnswer = new SessionDescription(SessionDescription.Type.ANSWER, sdp);
                                AndroidSchedulers.mainThread().scheduleDirect(() -> {
                                    if (peerConnection != null && peerConnection == pc) {
                                        peerConnection.setRemoteDescription(sdpObserver, sdpAnswer);
                                    }
                                    // An empty stream URL tears the player down once the answer
                                    // has been handled.
                                    if (TextUtils.isEmpty(streamUrl)) {
                                        destroy();
                                    }
                                });
                            }

                        } catch (Exception e) {
                            // Any parse or reorder error is treated like a network failure and
                            // leads to a capture and then a rebuild.
                            takeSnapshot();
                        }
                    }
                } else {
                    response.close();
                    AndroidSchedulers.mainThread().scheduleDirect(() -> takeSnapshot());
                }
            }
        });

    }

    // Moves the answer's video section in front of its audio section unless both SDPs already list video first.
    private String reorderMediaSections(String offerSdp, String answerSdp) {
        // An empty or null answer yields an empty string, which is then applied as the answer SDP
        // text.
        if (TextUtils.isEmpty(answerSdp)) {
            return "";
        }

        int offerVideo, offerAudio, answerVideo, answerAudio;
        offerVideo = offerSdp.indexOf("m=video");
        offerAudio = offerSdp.indexOf("m=audio");
        Logger.d("rtc", "off", offerVideo, offerAudio);
        // If either SDP lacks an audio or video section, the answer is returned unchanged.
        if (offerVideo == -1 || offerAudio == -1) {
            return answerSdp;
        }

        answerVideo = answerSdp.indexOf("m=video");
        answerAudio = answerSdp.indexOf("m=audio");
        Logger.d("rtc", "an", answerVideo, answerAudio);
        if (answerVideo == -1 || answerAudio == -1) {
            return answerSdp;
        }

        boolean isOfferVideoFirst = offerVideo < offerAudio;
        boolean isAnswerVideoFirst = answerVideo < answerAudio;
        Logger.d("rtc", "fr", isOfferVideoFirst, isAnswerVideoFirst);
        if (isOfferVideoFirst && isAnswerVideoFirst) {
            return answerSdp;
        }

        // Keeps everything before the audio section, then everything from the video section to the
        // end, then the audio section. For example, header H, "m=audio…" at 5 and "m=video…" at 16
        // give H + video part + audio part. Any text after the video section moves with it.
        return answerSdp.substring(0, answerAudio) + answerSdp.substring(answerVideo, answerSdp.length()) + answerSdp.substring(answerAudio, answerVideo);
    }

    // Requests a frame capture; if no frame arrives within a second, the connection is rebuilt.
    private void takeSnapshot() {
        // Without a renderer no frame can be captured, so neither a capture nor a rebuild is
        // started.
        if (renderer == null) {
            return;
        }
        renderer.getShotFrame();

        shotPending = true;
        Observable.timer(1000, TimeUnit.MILLISECONDS).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NextConsumer<Long>() {

            @Override
            public void accept(Long aLong) {
                if (shotPending && renderer != null) {
                    // Only a timed-out capture marks the bitmap in lastFrame as not to be recycled
                    // before rebuilding; a frame that does arrive triggers the rebuild from
                    // onFrame instead, so one of the two paths runs.
                    canRecycle = false;
                    reconnectPeer();
                }
            }
        });
    }

}
