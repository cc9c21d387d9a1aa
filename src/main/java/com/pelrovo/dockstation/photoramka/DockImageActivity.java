/*
 * Runs a full-screen photo frame with a clock, a date and a battery readout, and optional
 * background music. On each resume it first reads the settings with loadSettings, because every
 * later step uses them. It then sets the window flags, the orientation and the gradient, builds
 * the image and sound file lists, and starts two timers. Timer threads post their work to the UI
 * thread: one shows the current image and moves the shared index on, and the other redraws the
 * clock overlay once a minute. onPause cancels both timers and stops the player, and a broadcast
 * of ACTION_CLOSE finishes the activity.
 */
package com.pelrovo.dockstation.photoramka;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class DockImageActivity extends Activity {
	private Window wind;

	private ImageView imageImage;
	private ImageView imageClock;
	private RelativeLayout layoutBackground;

	/**
	 * Index into filesForShow. nextImage moves it on and wraps it at filesImageCount, and it is
	 * not reset between pause and resume.
	 */
	private int numberImage = 0;
	private List<File> filesForShow = null;
	private int filesImageCount = 0;
	/**
	 * Setting codes held as strings: orderImages or orderSound "2" shuffles the list.
	 * imagesStretch "1" fits the image and "2" fills the screen; any other value leaves the
	 * current bitmap in place.
	 */
	private String orderImages = "";
	private String orderSound = "";
	private String imagesStretch = "";
	
	private List<File> filesForPlay = null;
	private int filesSoundCount = 0;
	private int numberSound = 0;
	private String dirImage = "";
	private String dirSound = "";
	/**
	 * These boxed Booleans are filled by loadSettings, which must run before anything unboxes
	 * them, or they are still null.
	 */
	private Boolean playSound;
	private MediaPlayer mPlayer;

	private Timer timerUpdateImage;
	private Timer timerUpdateClock;
	private TaskUpdateImage taskUpdateImage;
	private TaskUpdateClock taskUpdateClock;
	/**
	 * Both intervals are in milliseconds and are passed straight to Timer.scheduleAtFixedRate.
	 */
	private int intervalUpdateImage;
	private int intervalUpdateClock;
	
	private Boolean mScreenOn;

	private String orientationScreen;
	private Boolean staticOrientationScreen;

	private Typeface fontDigital;

	private Boolean mShowTime;
	private Boolean mShowDate;
	private Boolean mShowAmPm;
	private Boolean mShowBatteryLevel;
	private Boolean mShow24hour;
	private String dateFormat;
	private int colorDate;
	private int colorTime;
	private int colorBatteryLevel;
	/**
	 * Window brightness from 0 to 1; for example the stored value 25 becomes 0.25.
	 */
	private float levelBright;
	/**
	 * Exactly three colours, matching the three gradient stops 0, 0.5 and 1 in createGradient.
	 */
	private int[] colorsBackground;
	private Typeface fontAlarm;

	public static final String ACTION_CLOSE = "com.pelrovo.dockstation.photoramka.ACTION_CLOSE";
	private CloseAvtivityReceiver closeAvtivityReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_dock);

		imageImage = findViewById(R.id.imageImage);
		layoutBackground = findViewById(R.id.layouBackground);
		imageClock = findViewById(R.id.imageClock);
		// Allocated once here and refilled in place by loadSettings. The gradient's shader factory
		// holds this same array, so a later resize reads the current colours.
		colorsBackground = new int[3];

		IntentFilter filter = new IntentFilter(ACTION_CLOSE);
		closeAvtivityReceiver = new CloseAvtivityReceiver();
		// Registered for the whole life of the activity, not just while it is visible; onDestroy
		// unregisters it.
		registerReceiver(closeAvtivityReceiver, filter);

	}

	@Override
	protected void onStart() {
		super.onStart();

	}

	@Override
	protected void onResume() {
		super.onResume();

		LogExcange.log("onResume старт ");

		loadSettings();
		unlockScreen();

		// When the setting is off, the requested orientation is left as it was.
		if (staticOrientationScreen) {
			setOrientationScreen(orientationScreen);
		}

		setBackgroundGradient();

		// The image list must be ready before startUpdate, because the image task first runs with
		// no delay and reads filesForShow.
		loadImageFileList();

		if (playSound) {
			loadSoundFileList();
		}
		
		// Errors are only logged, so a failed start still lets onResume finish.
		try {
			startUpdate();
		} catch (Exception e) {
			LogExcange.log("onResume ошибка" + e);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		try {
			stopUpdate();
		} catch (Exception e) {
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(closeAvtivityReceiver);
	}

	@SuppressLint("NewApi")
	private void setBackgroundGradient() {
		// createGradient also sets the same drawable as the window background, so the layout and
		// the window both show the gradient.
		layoutBackground.setBackground(createGradient(colorsBackground));
	}

	@SuppressLint("NewApi")
	private PaintDrawable createGradient(final int[] colors) {
		ShapeDrawable.ShaderFactory sf = new ShapeDrawable.ShaderFactory() {

			@Override
			public Shader resize(int width, int height) {

				// A vertical gradient from the top edge to the bottom edge, with colours[0] at the
				// top, colours[1] in the middle and colours[2] at the bottom.
				return new LinearGradient(width / 2, 0,
						width / 2, height, colors, new float[] { 0, 0.5f, 1 },
						android.graphics.Shader.TileMode.MIRROR);
			}
		};
		PaintDrawable p = new PaintDrawable();
		p.setShape(new RectShape());
		p.setShaderFactory(sf);
		getWindow().setBackgroundDrawable(p);
		
		return p;
	}

	@SuppressLint("NewApi")
	private void loadSettings() {

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());

		// Both folders default to the root of external storage when no folder is saved.
		final String dirRoot = String.valueOf(Environment
				.getExternalStorageDirectory());

		dirImage = sp.getString("selectedDirImage", dirRoot);
		dirSound = sp.getString("selectedDirSound", dirRoot);

		playSound = sp.getBoolean("checkbox_sound_on", false);
		mScreenOn = sp.getBoolean("checkbox_screen_on", true);
		levelBright = (float) sp.getInt("alpha", 25) / 100;
	
		staticOrientationScreen = sp.getBoolean("checkbox_static_orientation",
				false);
		orientationScreen = sp.getString("list_pref_orientation", "0");
		orderImages = sp.getString("list_pref_poraydok_image", "1");
		orderSound = sp.getString("list_pref_poraydok_music", "1");
		imagesStretch = sp.getString("list_pref_razmer_image", "2");

		// Both fonts are loaded again from assets on every resume.
		fontDigital = Typeface.createFromAsset(getApplicationContext().getAssets(),
				"digital-7(mono).ttf");
		fontAlarm = Typeface.createFromAsset(getApplicationContext().getAssets(),
				"AlarmClock.ttf");

		mShowTime = sp.getBoolean("checkbox_show_time", true);
		mShowDate = sp.getBoolean("checkbox_show_date", true);
		mShowBatteryLevel = sp.getBoolean("checkbox_show_battery_level", true);

		colorDate = sp.getInt("pref_color_date", Color.WHITE);
		colorTime = sp.getInt("pref_color_time", Color.WHITE);
		colorBatteryLevel = sp.getInt("pref_color_battery_level", Color.WHITE);

		colorsBackground[0] = sp.getInt("pref_color_background_1", Color.BLACK);
		colorsBackground[1] = sp.getInt("pref_color_background_2", Color.BLACK);
		colorsBackground[2] = sp.getInt("pref_color_background_3", Color.BLACK);

		// 1 gives a 24-hour clock, 2 a 12-hour clock without a marker, and 3 a 12-hour clock with
		// AM/PM. Any other number falls back to 24-hour.
		switch (Integer.parseInt(sp.getString("list_pref_format_time", "1"))) {
		case 1:
			mShow24hour = true;
			mShowAmPm = false;
			break;
		case 2:
			mShow24hour = false;
			mShowAmPm = false;
			break;
		case 3:
			mShow24hour = false;
			mShowAmPm = true;
			break;
		default:
			mShow24hour = true;
			mShowAmPm = false;
			break;
		}

		// 1 separates the parts with dashes, 2 with dots and 3 with spaces; any other number uses
		// dashes.
		switch (Integer.parseInt(sp.getString("list_pref_format_date", "1"))) {
		case 1:
			dateFormat = "dd-MM-yyyy";
			break;
		case 2:
			dateFormat = "dd.MM.yyyy";
			break;
		case 3:
			dateFormat = "dd MM yyyy";
			break;
		default:
			dateFormat = "dd-MM-yyyy";
			break;
		}

		// The period is in minutes: 10 gives 600000 ms. Zero or a negative value gives a 10-second
		// slideshow.
		final int period = sp.getInt("period", PeriodPreference.DEFAULT_PERIOD);

		if (period > 0) {
			intervalUpdateImage = period * 60 * 1000;
		} else {
			intervalUpdateImage = 10 * 1000;
		}

		// Clock ticks count from startUpdate, not from the start of each minute.
		intervalUpdateClock = 60 * 1000;

	};

	private String getTime(long timeMills) {
		String time;
		if (mShow24hour) {

			// Android's DateFormat reads "kk" as hours 0 to 23; "hh" gives hours 1 to 12.
			time = DateFormat.format("kk:mm", timeMills).toString();
		} else {
			// "hh" gives hours 01 to 12, so 15:05 shows as 03:05.
			time = DateFormat.format("hh:mm", timeMills).toString();
		}
		return time;
	}

	private String getDate(long timeMills) {

		return DateFormat.format(dateFormat, timeMills)
				.toString();
	}

	private String getBatteryLevel() {
		// Passing a null receiver returns the last sticky battery broadcast without registering
		// anything.
		Intent batteryIntent = this.registerReceiver(null,
				new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
		int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

		// Example: level 57 on scale 100 gives 57.0, which rounds to 57 and is shown as "57%".
		float levelEnergy = ((float) level / scale) * 100;

		return android.text.TextUtils.concat(
				String.valueOf(Math.round(levelEnergy)).replace(".0", ""), "%")
				.toString();
	}

	private String getAmPm(long timeMills) {
		String amPm = "";

		try {
			// Android's DateFormat reads "k" as hours 0 to 23, so values below 12 count as AM.
			if (Integer.parseInt(DateFormat.format("k", timeMills).toString()) < 12) {
				amPm = "AM";
			} else {

				amPm = "PM";
			}
		} catch (Exception e) {
			// When parsing fails, the method returns an empty string.
			LogExcange.log("Ошибка в полуении AM/PM " + e);
		}
		return amPm;
	}

	private void startUpdate() {
		// Brightness is set on every start, so a changed setting takes effect on the next resume.
		screenBrightness(levelBright);
		
		if (mScreenOn) {
			screenOn();
		}

		// New Timers are made on each start, because stopUpdate cancels the old ones and a
		// cancelled Timer cannot take new tasks.
		timerUpdateImage = new Timer();
		taskUpdateImage = new TaskUpdateImage();
		timerUpdateImage.scheduleAtFixedRate(taskUpdateImage, 0,
				intervalUpdateImage);

		timerUpdateClock = new Timer();
		taskUpdateClock = new TaskUpdateClock();
		timerUpdateClock.scheduleAtFixedRate(taskUpdateClock, 0,
				intervalUpdateClock);

		if(playSound){	
			try {
				startPlayer();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Reverses startUpdate. It assumes startUpdate has created both timers, and it keeps
	 * numberImage and numberSound for the next start.
	 */
	private void stopUpdate() {
		if (mScreenOn) {
			screenOff();
		}
		// cancel stops later runs, but a Runnable already posted with runOnUiThread may still run
		// once.
		timerUpdateImage.cancel();
		timerUpdateClock.cancel();
		if(playSound){
			try {
				stopPlayer();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	@SuppressLint("ResourceAsColor")
	private Bitmap getImageClock(long mills) {
		String time = getTime(mills);
		String date = getDate(mills);
		String batteryLevel = getBatteryLevel();
		String amPm = getAmPm(mills);

		int widthCanvas = 300;
		int heightCanvas = 300;
		int sizeTime = 90;
		int sizeDate = 60;
		int sizeBatteryLevel = 60;

		Bitmap bitmap = Bitmap.createBitmap(widthCanvas, heightCanvas,
				Bitmap.Config.ARGB_4444);
		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint();

		paint.setAntiAlias(true);
		paint.setSubpixelText(true);
		paint.setTypeface(fontDigital);
		// Очищаем фон
		canvas.drawColor(Color.TRANSPARENT);

		int offsetTime = mShowTime ? 0 : 80;
		int offsetDate = mShowDate ? 0 : 60;

		if (mShowTime) {
			// Рисуем время
			paint.setStyle(Style.FILL);
			paint.setTextSize(sizeTime);
			paint.setColor(colorTime);
			paint.setTextAlign(Align.RIGHT);
			Rect boundsTime = new Rect();
			paint.getTextBounds(time, 0, time.length(), boundsTime);
			canvas.drawText(time, widthCanvas - 10, 230 + offsetDate, paint);

			if (mShowAmPm) {
				paint.setStyle(Style.FILL);
				paint.setTextSize(45);
				paint.setColor(colorTime);
				paint.setTextAlign(Align.RIGHT);
				Rect boundsAmPm = new Rect();
				paint.getTextBounds(amPm, 0, amPm.length(), boundsAmPm);
				// The marker ends 20 px to the left of the time's left edge: x = 290 − time width
				// − 20.
				canvas.drawText(amPm,
						widthCanvas - 10 - boundsTime.width()- 20,
						230 + offsetDate, paint);
			}
		}

		if (mShowDate) {
			// Рисуем Дату
			paint.setStyle(Style.FILL);
			paint.setTextSize(sizeDate);
			paint.setColor(colorDate);
			paint.setTextAlign(Align.RIGHT);

			Rect boundsDate = new Rect();
			paint.getTextBounds(date, 0, date.length(), boundsDate);
			canvas.drawText(date, widthCanvas - 10, 290, paint);

		}
		if (mShowBatteryLevel) {

			// Рисуем уровень заряда
			paint.setStyle(Style.FILL);
			paint.setTextSize(sizeBatteryLevel);
			paint.setColor(colorBatteryLevel);
			paint.setTextAlign(Align.RIGHT);
			Paint paintBatteryIcon = new Paint();
			paintBatteryIcon.setAntiAlias(true);
			paintBatteryIcon.setSubpixelText(true);
			paintBatteryIcon.setTypeface(fontAlarm);
			paintBatteryIcon.setStyle(Style.FILL);
			paintBatteryIcon.setTextSize(50);
			paintBatteryIcon.setColor(colorBatteryLevel);
			Rect boundsBatteryIcon = new Rect();
			// The character "4", drawn in fontAlarm, is the icon. It is placed 20 px to the left
			// of the percentage, at x = 290 − icon width − level width − 20.
			String iconBattery = "4";
			paint.getTextBounds(iconBattery, 0, iconBattery.length(), boundsBatteryIcon);
					
			Rect boundsBatteryLevel = new Rect();

			paint.getTextBounds(batteryLevel, 0, batteryLevel.length(),
					boundsBatteryLevel);
			canvas.drawText(iconBattery, widthCanvas - 10
					- boundsBatteryIcon.width()-boundsBatteryLevel.width()- 20, 
					150 + offsetDate + offsetTime, paintBatteryIcon);
			
			canvas.drawText(batteryLevel, widthCanvas - 10, 150 + offsetDate
					+ offsetTime, paint);
		}
		return bitmap;
	}

	/**
	 * Scales the 300×300 overlay, keeping its aspect ratio, to fit within half the screen's width
	 * and height, and pins it to the bottom-right corner of a transparent full-screen bitmap.
	 * Example: on a 1080×1920 screen, scaleX is 1.8 and scaleY is 3.2, so it becomes 540×540 drawn
	 * at (540, 1380).
	 */
	private Bitmap resizeImageClock(Bitmap bitmapClock) {

		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

		int height = displaymetrics.heightPixels;
		int width = displaymetrics.widthPixels;

		float scaleX = width / 2.0f / bitmapClock.getWidth();
		float scaleY = height / 2.0f / bitmapClock.getHeight();
		float scale = Math.min(scaleX, scaleY);

		Bitmap bitmapScaled = Bitmap.createScaledBitmap(bitmapClock,
				(int) (bitmapClock.getWidth() * scale),
				(int) (bitmapClock.getHeight() * scale), true);

		Bitmap bitmap = Bitmap.createBitmap(
				width, // Ширина
				height, // Высота
				Bitmap.Config.ARGB_4444 // Формат цветов
				);

		Canvas canvas = new Canvas(bitmap); // Создайте объект
		Paint p = new Paint();
		canvas.drawBitmap(bitmapScaled, width - bitmapScaled.getWidth(), // x
				height - bitmapScaled.getHeight(), // y
				p); // Paint
		return bitmap;
	}

	/**
	 * TimerTask runs on the Timer's own thread, so the view update is posted to the UI thread.
	 */
	private class TaskUpdateClock extends TimerTask {

		@Override
		public void run() {
			runOnUiThread(new Runnable() {
				public void run() {
					try {
						updateClock();

					} catch (Exception e) {
						LogExcange.log("TaskUpdateClock Ошибка " + e);
					}

				}
			});

		}
	};

	private class TaskUpdateImage extends TimerTask {

		@Override
		public void run() {
			runOnUiThread(new Runnable() {
				public void run() {
					try {
						updateImage();
					} catch (Exception e) {
						LogExcange.log("TaskUpdateImage Ошибка " + e);
					}
					// nextImage is outside the try, so the index moves on even when the current
					// file fails, and a bad file is skipped on the next tick.
					nextImage();
				}
			});

		}
	};

	/**
	 * An IOException leaves b null. resizeBitmapToScreen then throws on it, and TaskUpdateImage
	 * catches and logs that.
	 */
	private Bitmap getImageToBitmap(int number) {
		Bitmap b = null;
		try {
			b = ImageLoader.decodeFile(filesForShow.get(number));
		} catch (IOException e) {
			e.printStackTrace();
		}

		return b;
	}

	/**
	 * If listing fails, the exception is dropped and the earlier count is kept (0 on the first
	 * run), and the toast shows that count.
	 */
	private void loadImageFileList() {
		try {
			filesForShow = ImageLoader.getFileList(new File(dirImage));
			if (orderImages.equals("2")) {

				ImageLoader.shuffleArray(filesForShow);
			}

			filesImageCount = filesForShow.size();

		} catch (Exception e) {
		}

		Toast.makeText(
				this,
				getResources().getString(R.string.toast_image)
						+ filesImageCount, Toast.LENGTH_SHORT).show();
	}

	private void updateClock() {
		// Each tick builds a new 300×300 bitmap and a new full-screen bitmap.
		imageClock.setImageBitmap(resizeImageClock(getImageClock(new Date()
				.getTime())));
	}

	private void updateImage() {
		// The animation runs on each tick, even when imagesStretch matches neither case and the
		// bitmap is unchanged.
		Animation anim = AnimationUtils.loadAnimation(this, R.animator.animate);

		/* Resize to NOT bounds */
		if (imagesStretch.equals("2")) {
			imageImage.setImageBitmap(resizeBitmapToScreen(
					getImageToBitmap(numberImage), false));
		}
		/* Resize to bounds */
		else if (imagesStretch.equals("1")) {
			
			imageImage.setImageBitmap(resizeBitmapToScreen(
					getImageToBitmap(numberImage), true));
		}

		imageImage.startAnimation(anim);

	}

	private void screenOn() {
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	private void screenOff() {
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	private void screenBrightness(float level) {
		WindowManager.LayoutParams params = getWindow().getAttributes();
		// WindowManager reads 0 to 1 as a brightness override for this window only.
		params.screenBrightness = level;
		getWindow().setAttributes(params);
	}

	/**
	 * fitToScreen uses the smaller scale, so the whole image is visible; otherwise it uses the
	 * larger scale, so the image covers the screen and overflows. Example: a 4000×3000 photo on
	 * 1080×1920 has scaleX 0.27 and scaleY 0.64, giving 1080×810 when fitted or 2560×1920 when
	 * filled. Filtering is off.
	 */
	private Bitmap resizeBitmapToScreen(Bitmap bitmap, Boolean fitToScreen) {

		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

		int height = displaymetrics.heightPixels;

		float scaleX = displaymetrics.widthPixels / (float) bitmap.getWidth();
		float scaleY = height / (float) bitmap.getHeight();
		float scale;
		if(fitToScreen){
			scale = Math.min(scaleX, scaleY);
		}else{
			scale  = Math.max(scaleX, scaleY);
		}

		return Bitmap.createScaledBitmap(bitmap,
				(int) (bitmap.getWidth() * scale),
				(int) (bitmap.getHeight() * scale), false);
	}

	/**
	 * Codes "0" to "3" map to portrait, landscape, reverse portrait and reverse landscape; any
	 * other value leaves the orientation unchanged.
	 */
	private void setOrientationScreen(String num) {
		if (num.equals("0")) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else if (num.equals("1")) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		} else if (num.equals("2")) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
		} else if (num.equals("3")) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
		}
	}

	/**
	 * These flags let the frame appear over the lock screen and turn the display on. They are
	 * added again on every resume; keep-screen-on only when its setting is on.
	 */
	private void unlockScreen() {
		wind = getWindow();
		wind.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		wind.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		if (mScreenOn) {
			wind.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		wind.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
	}

	/**
	 * Works the same way as loadImageFileList: errors are dropped, the old count is kept, and the
	 * toast shows the count.
	 */
	private void loadSoundFileList() {

		try {

			filesForPlay = SoundLoader.getSoundFileList(new File(dirSound));
			if (orderSound.equals("2")) {
				SoundLoader.shuffleArray(filesForPlay);
			}

			filesSoundCount = filesForPlay.size();

		} catch (Exception e) {

		}

		Toast.makeText(this,
				getResources().getString(R.string.toast_sound)
						+ filesSoundCount, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Makes a new MediaPlayer for each track. prepare runs synchronously before start. The
	 * completion listener releases the finished player, moves to the next index and calls this
	 * method again, so playback loops through the list. An exception while chaining is only
	 * printed, and playback then stops.
	 */
	private void startPlayer() throws IllegalStateException,
			IOException {
		mPlayer = new MediaPlayer();
		mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		mPlayer.setDataSource(getApplicationContext(),getFileURI(filesForPlay.get(numberSound)));
		mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			
			@Override
			public void onCompletion(MediaPlayer mp) {
				// Released before the next player is built, because each track gets its own
				// player.
				mp.release();
				nextSound();
				try {
					startPlayer();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				
			}
		});
		mPlayer.prepare();
		mPlayer.start();
		

	}

	private void stopPlayer(){
			if(mPlayer.isPlaying()){
				mPlayer.stop();
			}
			mPlayer.release();
	}

	/**
	 * Wraps around: with 3 files the index goes 0, 1, 2, 0. With no files it stays 0.
	 */
	private void nextImage() {
		if (numberImage < filesImageCount - 1) {
			numberImage++;
		} else
			numberImage = 0;

	}

	private void nextSound() {
		if (numberSound < filesSoundCount - 1) {
			numberSound++;
		} else
			numberSound = 0;
	}
	
	private Uri getFileURI(File f) {

		return Uri.parse(f.toString());

	}
	// Прием события на закрытие активити
	class CloseAvtivityReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals(ACTION_CLOSE)) {
				// finish leads to onPause, which stops the timers, and then onDestroy, which
				// unregisters this receiver.
				finish();
			}
		}
	}

}
