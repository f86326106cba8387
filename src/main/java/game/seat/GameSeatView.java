/*
 * Controls one floating seat card in an arcade room. create inflates the card into the parent,
 * show places it on one side of the screen and fades it in, and bind fills its labels from the
 * seat and the room's seat map. show must run before bind, because bind and onClick look up the
 * seat map by the seatIndex that show stores. A repeating animator bobs the card around the top
 * position found in show, and tapping a free seat points the room at that seat's bus and price,
 * then asks the model to apply for a game.
 */
package game.seat;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.game.arcade.model.Direction;
import app.util.DensityUtil;
import app.util.ScreenUtils;
import app.util.ToastUtil;
import app.common.rx.IntervalObserver;
import app.wx.model.BusSeat;
import app.wx.model.RoomInfo;

import com.module.common.user.UserInfoManager;
import com.module.game.R;
import com.module.game.databinding.GameSeatTabViewBinding;
import com.module.game.room.arcade.ArcadeModel;
import com.module.game.room.arcade.bean.ArcadeSeatBean;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.annotations.NonNull;

public class GameSeatView implements View.OnClickListener {

    /**
     * Key into the room's seat map; show sets it.
     */
    private int seatIndex ;
    /**
     * Seat map entry for seatIndex. Null means the seat is under maintenance, which is shown in
     * yellow and refused on click.
     */
    private BusSeat seatData ;

    private View root;
    private ArcadeSeatBean.Seat seat;
    private GameSeatTabViewBinding binding;

    private ArcadeModel model;
    private ValueAnimator animator ;
    /**
     * Top position from show; the bob adds the animated value to it.
     */
    private int offsetY = 0;


    /**
     * True only for a seat that bind found unoccupied; onClick ignores taps otherwise.
     */
    private boolean clickable = false ;

    public static int getOffsetY(GameSeatView seat){
        return seat.offsetY ;
    }

    public static void hideSeat(GameSeatView seat){
       seat.hide();
    }

    public static View getRoot(GameSeatView seat){
        return seat.root ;
    }

    /**
     * 创建并添加座位到主view上
     */
    public static GameSeatView create(Context context , ViewGroup parent) {
        GameSeatTabViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.game_seat_tab_view, parent, false);
        View rootView = binding.getRoot();
        // Inserted before the parent's last three children so those are drawn above the card; the
        // parent needs at least three children.
        parent.addView(rootView ,parent.getChildCount() - 3);

        GameSeatView seatView = new GameSeatView();
        seatView.root = rootView ;
        seatView.binding = binding ;
        seatView.initAnimator();
        return seatView ;
    }


    /**
     * 绑定座位数据并刷新显示
     */
    public void bind(ArcadeSeatBean.Seat seat , ArcadeModel model){
        this.model = model ;
        this.seat = seat ;
        // The seat map may be missing, in which case seatData stays null and the card shows
        // maintenance with a price of 0.
        seatData = model.getDollDeviceInfo().getSeatMap() == null ? null : (BusSeat) model.getDollDeviceInfo().getSeatMap().get(seatIndex);
        binding.gameSeatIndex.setText(seat.seat + "P");
        binding.gameSeatPrice.setText((seatData == null ? 0 : seatData.getPrice()) + root.getContext().getString(R.string.mult_game));
        String stateDesc = seatData == null ? root.getContext().getString(R.string.maintain):root.getContext().getString(R.string.idle_seat);
        // ARGB colors: yellow for maintenance or a taken seat and green for an idle one; red is
        // set below for the user's own seat.
        int stateColor = seatData == null ? 0xFFFFFF00 :  0xFF00FF00 ;
        clickable = true ;

        // During a game the card is hidden, either at once or, for the user's own seat, after 2
        // seconds; otherwise it is shown.
        if (model.inGame){
            scheduleHide();
        }else {
            root.setVisibility(View.VISIBLE);
        }

        // The bob starts only if the card is still visible, which includes the 2-second window
        // before the user's own seat hides. After stopAnimation the animator is null and nothing
        // starts.
        if (root.getVisibility() == View.VISIBLE){
            if (animator != null && !animator.isRunning()){
                animator.start();
            }
        }

        // An occupied seat is never clickable. When it is the user's seat, the room info takes
        // that seat's busId and price and is bound back to the model, the same update that onClick
        // makes.
        if (seat.uid != 0) {
            if (seat.uid == UserInfoManager.getInstance().getUid()){
                stateColor = 0xFFFF0000 ;
                stateDesc = root.getContext().getString(R.string.my_position);

                RoomInfo info = model.getDollDeviceInfo();
                if (info.getSeatMap() != null){
                    BusSeat data = (BusSeat) info.getSeatMap().get(seatIndex);
                    if (data != null){
                        info.setBusId(data.getBusId());
                        info.setPrice(data.getPrice());
                    }
                }
                model.bindDollDevice(info);
            }else {
                stateColor = 0xFFFFFF00 ;
                // Another user's seat reads as taken only with status 1 and as idle otherwise, and
                // stays yellow either way.
                stateDesc = seat.status == 1 ? root.getContext().getString(R.string.take_up) : root.getContext().getString(R.string.idle_seat);
            }
            clickable = false ;
        }
        binding.gameSeatState.setText(stateDesc);
        binding.gameSeatState.setTextColor(stateColor);
    }

    @Override
    public void onClick(View v) {
        if (seatData == null){
            ToastUtil.show("此位置暂时维护中，请稍后再试");
            return;
        }

        // Taps need a bound model and a free seat. The room is pointed at this seat's busId and
        // price before fetchApplyGame is called.
        if (model != null && clickable){
            RoomInfo info = model.getDollDeviceInfo();
            if (info.getSeatMap() != null){
                BusSeat data = (BusSeat) info.getSeatMap().get(seatIndex);
                if (data != null){
                    info.setBusId(data.getBusId());
                    info.setPrice(data.getPrice());
                }
            }
            model.bindDollDevice(info);
            model.fetchApplyGame();
        }
    }

    /**
     * Animates from 0 to 30 and back forever in REVERSE mode, taking 1 second each way. Each
     * update sets translationY to offsetY plus the current value.
     */
    private void initAnimator(){
        animator = ValueAnimator.ofInt(30);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int)animation.getAnimatedValue();
                GameSeatView.getRoot(GameSeatView.this).setTranslationY(GameSeatView.getOffsetY(GameSeatView.this) + value);
            }
        });
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
    }

    /**
     * 显示座位
     */
    public void show(Direction direction , int position , int sideCount , int seatIndex,int containerWidth) {
        this.seatIndex = seatIndex ;

        // The screen width is used as the vertical span for DOWN and side seats.
        int maxY = ScreenUtils.screenWidth;

        int margin = DensityUtil.dp2px(root.getContext(), 30);
        int w = DensityUtil.dp2px(root.getContext(), 80);
        int h = DensityUtil.dp2px(root.getContext(), 90);

        // Width of one column; sideCount must be non-zero. In pixels with w = 80 and xOffset = 30:
        // containerWidth 1080, sideCount 3 and position 1 give 360 * 1 + 30 + (360 - 80) / 2 = 530.
        int parentWidth = containerWidth / sideCount;
        int xOffset = DensityUtil.dp2px(root.getContext(), 30);
        int left = parentWidth * position + xOffset + (parentWidth - w )/2;
        int top = 0 ;

        switch (direction){
            case UP:
                top = margin ;
                break;
            case DOWN:
                // Example with maxY 1080, h 90 and margin 30 px: top = 1080 - 90 - 30 = 960.
                top = maxY - h - margin;
                break;
            case LEFT:
            case RIGHT:
                // Side seats are spread down the edge over maxY as UP/DOWN seats are over containerWidth.
                top = maxY / sideCount * position + (maxY / sideCount - h) / 2;
                // Left seats sit margin away from the left edge, and right seats end margin away
                // from the container's right edge.
                left = direction == Direction.LEFT ? margin : containerWidth - w - margin;
                break;
        }

        root.setX(left);
        root.setY(top);

        root.setOnClickListener(this);
        root.setVisibility(View.VISIBLE);

        // Fades the card in over 500 ms each time it is placed.
        ObjectAnimator oa = ObjectAnimator.ofFloat(root, "alpha", 0.0f, 1.0f);
        oa.setDuration(500);
        oa.start();
        // The field keeps the final top position as the base for the bob; the local margin above
        // is only the 30 dp gap.
        this.offsetY = top ;
    }

    /**
     * 隐藏座位：自己的座位延迟2秒后隐藏，否则立即隐藏
     */
    public void scheduleHide() {
        // Nothing to do if the card is already gone or no seat has been bound yet.
        if (root.getVisibility() == View.GONE || seat == null){
            return;
        }
        if (seat.uid == UserInfoManager.getInstance().getUid()){
            Observable.timer(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new IntervalObserver<Long>() {
                @Override
                public void onTick(@NonNull Long val) {
                    GameSeatView.hideSeat(GameSeatView.this);
                }
            });
        }else {
            hide();
        }
    }

    /**
     * 隐藏座位
     */
    private void hide(){
        // Hiding also cancels the bob, and bind restarts it once the card is visible again.
        root.setVisibility(View.GONE);
        if (animator != null){
            animator.cancel();
        }
    }

    public boolean isClickable() {
        return clickable;
    }

    /**
     * Cancels and drops the animator for good; after this, neither bind nor hide can restart or
     * cancel it.
     */
    public void stopAnimation(){
        if (animator != null){
            animator.cancel();
            animator = null ;
        }
    }
}
