/*
 * Scrolls a ListView on its own while a touch is held near its top or bottom edge. onTouch turns
 * each down or move position into per-axis velocities through computeTargetVelocity and edgeValue
 * and stores them in ScrollState. When the list can move that way, it starts ScrollRunnable,
 * either delayed by a tap timeout or at once. The runnable re-posts itself every animation frame
 * and scrolls by elapsed time times a ramped scale times velocityY, until the list cannot move
 * further or the ramp-down set by stopScrolling ends. Both canScrollInDirection and the runnable
 * cast this object to ListViewAutoScroller.
 */
package scroll;

import android.content.res.Resources;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import androidx.core.view.ViewCompat;
import androidx.core.widget.ListViewCompat;

public abstract class AutoScroller implements View.OnTouchListener
{
	/**
	 * The system tap timeout in milliseconds, used as the default delay before scrolling starts so
	 * that a quick tap near an edge does not scroll.
	 */
	public static final int tapTimeout = ViewConfiguration.getTapTimeout();
	public final ScrollState scrollState = new ScrollState();
	public final AccelerateInterpolator interpolator = new AccelerateInterpolator();
	public final View target;
	/**
	 * Edge zone size per axis as a fraction of the view size, index 0 for x and 1 for y.
	 */
	public float[] edgeSize = {0.0f, 0.0f};
	/**
	 * Upper bound in pixels on each edge zone; unbounded by default.
	 */
	public float[] maxRelative = {Float.MAX_VALUE, Float.MAX_VALUE};
	/**
	 * Multiplied by the target's size to give a velocity in pixels per millisecond before
	 * clamping.
	 */
	public float[] velocityScale = {0.0f, 0.0f};
	/**
	 * Velocity limits in pixels per millisecond, filled from the screen density in the
	 * constructor.
	 */
	public float[] minVelocity = {0.0f, 0.0f};
	public float[] maxVelocity = {Float.MAX_VALUE, Float.MAX_VALUE};
	public ScrollRunnable scrollRunnable;
	/**
	 * False by default and never set in this class, so onTouch ignores every event until a caller
	 * sets it.
	 */
	public boolean enabled;
	/**
	 * True from a start until the runnable ends, or until stopScrolling runs before the first
	 * frame.
	 */
	public boolean active;
	public boolean needsCancelEvent;
	/**
	 * Set on each start and cleared by the runnable's first run, which records the start time
	 * then; stopScrolling uses it to recognise a scroll that never began.
	 */
	public boolean needsDelayedStart;
	/**
	 * After the first start in a gesture, later starts skip the delay; it is cleared on each down
	 * event.
	 */
	public boolean wasStarted;
	/**
	 * Mode read by edgeValue: 0 or 1 for a zone inside the view, 2 for positions past the edge
	 * only.
	 */
	public int edgeType;
	public int delayMillis;

	public static final class ScrollState
	{
		public float velocityX;
		public float velocityY;
		public long startTime;
		public long stopTime;
		public float postRampFactor;
		public int rampDownLength;
		public int rampUpMillis;
		public int rampDownMillis;
		public long lastDeltaTime;

		public ScrollState()
		{
			// A start of Long.MIN_VALUE and a negative stop mean not yet started and not stopping.
			startTime = Long.MIN_VALUE;
			stopTime = -1L;
			lastDeltaTime = 0;
		}

		/**
		 * Returns the ramp value: 0 to 0.5 while ramping up, then 1 - postRampFactor to 1 after a
		 * stop. For example, 250 ms into a 500 ms ramp-up gives 0.25, and halfway through a
		 * ramp-down with postRampFactor 0.5 gives 0.75.
		 */
		public final float interpolate(long time)
		{
			float res;
			long startTime = this.startTime;
			if (time < startTime)
			{
				res = 0.0f;
			}
			else
			{
				float elapsedTime;
				long stopTime = this.stopTime;
				if (stopTime < 0 || time < stopTime)
				{
					float math = ((float) (time - startTime)) / this.rampUpMillis;
					elapsedTime = constrain(math, 0.0f, 1.0f) * 0.5f;

					return elapsedTime;
				}

				return constrain(((float) (time - stopTime)) / this.rampDownLength, 0.0f, 1.0f) * this.postRampFactor + (1.0f - this.postRampFactor);
			}

			return res;
		}
	}

	public AutoScroller(View target)
	{
		this.target = target;
		float density = Resources.getSystem().getDisplayMetrics().density;
		// Limits scale with density and are converted from per second to per millisecond: at
		// density 2 the maximum is 3150 px/s, so 3.15 px/ms, and the minimum is 630 px/s, so 0.63
		// px/ms.
		int scaledMaxVelocity = (int) (1575.0f * density + 0.5f);
		float[] maxVelocity = this.maxVelocity;
		float maxVelocityPerMs = scaledMaxVelocity / 1000.0f;
		maxVelocity[1] = maxVelocityPerMs;
		maxVelocity[0] = maxVelocityPerMs;

		int scaledMinVelocity = (int) (density * 315.0f + 0.5f);
		float[] minVelocity = this.minVelocity;
		float minVelocityPerMs = scaledMinVelocity / 1000.0f;
		minVelocity[1] = minVelocityPerMs;
		minVelocity[0] = minVelocityPerMs;

		this.edgeType = 1;
		float[] maxRelative = this.maxRelative;
		maxRelative[0] = Float.MAX_VALUE;
		maxRelative[1] = Float.MAX_VALUE;

		float[] edgeSize = this.edgeSize;
		edgeSize[0] = 0.2f;
		edgeSize[1] = 0.2f;

		float[] velocityScale = this.velocityScale;
		velocityScale[0] = 0.001f;
		velocityScale[1] = 0.001f;

		this.delayMillis = tapTimeout;

		ScrollState scrollState = this.scrollState;
		scrollState.rampUpMillis = 500;

		scrollState.rampDownMillis = 500;
	}

	public static float constrain(float value, float min, float max)
	{
		if (value > max)
		{
			return max;
		}
		if (value < min)
		{
			return min;
		}

		return value;
	}

	/**
	 * Returns 1 at the edge, falling to 0 at distance edgeLength. A negative distance counts as 1 only for type 1
	 * while active. A zero edgeLength always gives 0.
	 */
	public final float edgeValue(float distance, float edgeLength)
	{
		if (edgeLength != 0.0f)
		{
			int edgeType = this.edgeType;
			if (edgeType != 0 && edgeType != 1)
			{
				// Type 2 counts only positions past the edge and grows with the overshoot:
				// distance -50 with length 100 gives 0.5.
				if (edgeType == 2 && distance < 0.0f)
				{
					return distance / (-edgeLength);
				}
			}
			else if (distance < edgeLength)
			{
				if (distance >= 0.0f)
				{
					// Linear inside the zone: distance 25 in a 100 px zone gives 0.75.
					return 1.0f - (distance / edgeLength);
				}
				if (this.active && edgeType == 1)
				{
					return 1.0f;
				}
			}
		}

		return 0.0f;
	}

	/**
	 * Returns a signed velocity in pixels per millisecond for one axis: positive in the far edge
	 * zone, negative in the near one, 0 in between. The third argument is the view's size on that
	 * axis and the fourth the target's size. At density 2 with height 1000, the zone is 200 px,
	 * and y 950 lies 50 px from the far edge, giving 0.75. The interpolator squares that to
	 * 0.5625, and times 0.001 times 1000 it stays 0.5625, which is raised to the 0.63 minimum.
	 */
	public final float computeTargetVelocity(int axis, float position, float edgeStart, float edgeEnd)
	{
		float relativeEdge = constrain(this.edgeSize[axis] * edgeStart, 0.0f, maxRelative[axis]);
		float edgeStartValue = edgeValue(position, relativeEdge);
		// Subtracting the near-edge value leaves one signed number; where the zones overlap in a
		// small view, the two sides cancel out.
		float edgeEndValue = edgeValue(edgeStart - position, relativeEdge) - edgeStartValue;

		float targetVelocity;
		if (edgeEndValue < 0.0f)
		{
			float interpolation = -interpolator.getInterpolation(-edgeEndValue);
			targetVelocity = constrain(interpolation, -1.0f, 1.0f);
		}
		else if (edgeEndValue > 0.0f)
		{
			float interpolation = interpolator.getInterpolation(edgeEndValue);
			targetVelocity = constrain(interpolation, -1.0f, 1.0f);
		}
		else
		{
			targetVelocity = 0.0f;
		}

		if (targetVelocity == 0.0f)
		{
			return 0.0f;
		}

		float velocityScaleValue = velocityScale[axis];
		float minV = minVelocity[axis];
		float maxV = maxVelocity[axis];
		float adjustedEdgeEnd = velocityScaleValue * edgeEnd;
		if (targetVelocity > 0)
		{
			return constrain(targetVelocity * adjustedEdgeEnd, minV, maxV);
		}
		else
		{
			return -constrain(-targetVelocity * adjustedEdgeEnd, minV, maxV);
		}
	}

	/**
	 * Tells whether the list can move in the direction of velocityY. A velocity divided by its
	 * absolute value gives its sign; 0/0 is NaN, which casts to 0, so a zero velocity counts as no
	 * direction.
	 */
	public final boolean canScrollInDirection()
	{
		ScrollState scrollState = this.scrollState;
		float velocityY = scrollState.velocityY;
		int verticalDirection = (int) (velocityY / Math.abs(velocityY));
		float velocityX = scrollState.velocityX;
		int horizontalDirection = (int) (velocityX / Math.abs(velocityX));
		if (verticalDirection != 0)
		{
			// Only vertical scrolling of the list is checked
			ListView listView = ((ListViewAutoScroller) this).listView;
			int count = listView.getCount();
			boolean canScrollList;
			if (count != 0)
			{
				// Downward, the list can scroll if items lie past the last visible child or that
				// child's bottom is below the list. Upward, it can scroll if the first visible
				// item is not the first or its top is above 0.
				int childCount = listView.getChildCount();
				int firstVisiblePosition = listView.getFirstVisiblePosition();
				if (verticalDirection > 0)
				{
					canScrollList = firstVisiblePosition + childCount < count
							|| listView.getChildAt(childCount - 1).getBottom() > listView.getHeight();
				}
				else
				{
					canScrollList = verticalDirection < 0
							&& (firstVisiblePosition > 0 || listView.getChildAt(0).getTop() < 0);
				}
			}
			else
			{
				// An empty list never scrolls.
				canScrollList = false;
			}
			if (canScrollList)
			{
				return true;
			}
		}

		return false;
	}

	/**
	 * Always returns false, so the view still handles every event itself and the scroller only
	 * watches.
	 */
	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent)
	{
		if (!enabled)
		{
			return false;
		}

		switch (motionEvent.getActionMasked())
		{
			// Down (0) resets the per-gesture flags and falls through without a break, so the down
			// position is also measured like a move (2).
			case 0:
			{
				needsCancelEvent = true;
				wasStarted = false;
			}
			case 2:
			{
				float eventX = motionEvent.getX();
				float eventY = motionEvent.getY();
				float viewWidth = (float) view.getWidth();
				float targetWidth = (float) target.getWidth();

				float targetVelocityX = computeTargetVelocity(0, eventX, viewWidth, targetWidth);

				float viewHeight = (float) view.getHeight();
				float targetHeight = (float) target.getHeight();

				float targetVelocityY = computeTargetVelocity(1, eventY, viewHeight, targetHeight);

				ScrollState scrollState = this.scrollState;
				scrollState.velocityX = targetVelocityX;
				scrollState.velocityY = targetVelocityY;
				// Starts only when not already scrolling and the list can move toward the computed
				// velocity; otherwise a running runnable just reads the updated velocities.
				if (!active && canScrollInDirection())
				{
					if (scrollRunnable == null)
					{
						scrollRunnable = new ScrollRunnable();
					}
					active = true;
					needsDelayedStart = true;
					// The first start in a gesture waits delayMillis on the animation timeline; a
					// restart in the same gesture, or a delay of zero or less, runs at once.
					if (wasStarted || (delayMillis <= 0))
					{
						scrollRunnable.run();
					}
					else
					{
						View targetView = target;
						ScrollRunnable runnable = scrollRunnable;
						ViewCompat.postOnAnimationDelayed(targetView, runnable, delayMillis);
					}
					wasStarted = true;
				}
				break;
			}
			// Up (1) and cancel (3) begin the ramp-down.
			case 1:
			case 3:
			{
				stopScrolling();
				break;
			}
		}

		return false;
	}

	/**
	 * Begins the ramp-down, or only deactivates if the runnable has not yet run, so that no frame
	 * ever scrolls.
	 */
	public final void stopScrolling()
	{
		int rampUpLength;
		if (needsDelayedStart)
		{
			active = false;
		}
		else
		{
			ScrollState scrollState = this.scrollState;
			long time = AnimationUtils.currentAnimationTimeMillis();

			// The ramp-down lasts as long as the ramp-up ran, capped at rampDownMillis: stopping
			// 200 ms after the start gives 200 ms, and stopping after 800 ms gives 500.
			rampUpLength = (int) (time - scrollState.startTime);
			int rampDownLength = scrollState.rampDownMillis;
			if (rampUpLength > rampDownLength)
			{
				rampUpLength = rampDownLength;
			}
			else if (rampUpLength < 0)
			{
				rampUpLength = 0;
			}
			scrollState.rampDownLength = rampUpLength;
			// Captures the ramp value at the moment of stopping so the ramp-down continues from
			// it.
			scrollState.postRampFactor = scrollState.interpolate(time);
			scrollState.stopTime = time;
		}
	}

	/**
	 * Runs once per animation frame and re-posts itself while scrolling continues; one instance is
	 * reused for every start.
	 */
	public final class ScrollRunnable implements Runnable
	{
		@Override
		public final void run()
		{
			boolean isAfterStopTime = true;

			AutoScroller scroller = AutoScroller.this;
			if (!scroller.active)
			{
				return;
			}

			// First frame after a start: records the start time and sets lastDeltaTime to it, so
			// the first step covers about 0 ms of motion.
			if (scroller.needsDelayedStart)
			{
				scroller.needsDelayedStart = false;
				ScrollState scrollState = scroller.scrollState;
				scrollState.startTime = AnimationUtils.currentAnimationTimeMillis();
				scrollState.stopTime = -1L;
				scrollState.lastDeltaTime = scrollState.startTime;
				scrollState.postRampFactor = 0.5f;
			}

			ScrollState scrollState2 = AutoScroller.this.scrollState;
			long lastComputedRampTime = scrollState2.stopTime;
			// Ends when a stop has been recorded and its ramp-down time has passed, or when the
			// list can no longer move that way; it then clears active and stops re-posting.
			if (lastComputedRampTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= lastComputedRampTime + scrollState2.rampDownLength)
			{
				isAfterStopTime = false;
			}

			if (isAfterStopTime || !AutoScroller.this.canScrollInDirection())
			{
				AutoScroller.this.active = false;

				return;
			}

			AutoScroller scroller2 = AutoScroller.this;
			// On the first frame of a gesture, sends one ACTION_CANCEL to the list so it drops its
			// own handling of the touch that is now scrolling it.
			if (scroller2.needsCancelEvent)
			{
				scroller2.needsCancelEvent = false;
				long nowUptime = SystemClock.uptimeMillis();
				MotionEvent cancelMotion = MotionEvent.obtain(nowUptime, nowUptime, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
				scroller2.target.onTouchEvent(cancelMotion);
				cancelMotion.recycle();
			}

			ScrollState scrollState3 = scroller2.scrollState;
			long currentTime = scrollState3.lastDeltaTime;
			if (currentTime == 0)
			{
				throw new RuntimeException("Cannot compute scroll delta before calling start()");
			}
			long now = AnimationUtils.currentAnimationTimeMillis();
			float ramp = scrollState3.interpolate(now);
			// The scale 4r - 4r² peaks at 1 when r is 0.5. During ramp-up, r goes from 0 to 0.5,
			// so speed grows from 0 to full. During ramp-down with postRampFactor 0.5, r goes from
			// 0.5 to 1, so speed falls back to 0. For example, r 0.25 gives 0.75.
			float scale = (ramp * 4.0f) + ((-4.0f * ramp) * ramp);
			long elapsedSinceDelta = now - currentTime;
			scrollState3.lastDeltaTime = now;

			// Pixels for this frame, truncated: 16 ms times 0.75 times 0.63 px/ms is 7.56,
			// scrolled as 7.
			int dy = (int) (elapsedSinceDelta * scale * scrollState3.velocityY);

			ListView listView = ((ListViewAutoScroller) scroller2).listView;
			ListViewCompat.scrollListBy(listView, dy);

			View view = scroller2.target;
			ViewCompat.postOnAnimation(view, this);
		}
	}
}
