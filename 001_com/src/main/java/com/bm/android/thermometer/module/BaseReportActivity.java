/*
 * Runs a screen for adding a lab-report photo with one chosen tag, or for showing and changing an
 * existing report, leaving the report type T and tag type E to subclasses. initData reads the
 * intent extras and asks the subclass for the tag helper, the report list and the tag names.
 * process then shows the existing report or opens the gallery or camera. In the add path, save
 * compresses the photo on an IO thread and uploads it to storage. It then appends a new report
 * built from the returned URL and hands the whole list to uploadReportList.
 */
package com.bm.android.thermometer.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.belvatix.be.model.UploadInfo;
import cn.belvatix.be.model.bodystatus.LaboratoryReport;
import cn.belvatix.be.model.point.PointTransactionInfo;

import com.basic.storage.PasswordStorage;
import com.basic.thread.BelvatixHandler;
import com.basic.util.BitmapUtil;
import com.basic.util.CommonUtil;
import com.basic.util.ToastManager;
import com.basic.util.UriUtil;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.bmtools.helper.PictureSelectorHelper;
import com.bm.android.thermometer.business.AWSStorage;
import com.bm.android.thermometer.enums.ImageFrom;
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.ToastUtil;
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog;
import com.bm.android.thermometer.sys.widgets.flowtag.FlowTagLayout;
import com.bm.android.thermometer.sys.widgets.flowtag.OnInitSelectedPosition;
import com.bm.android.thermometer.sys.widgets.flowtag.OnTagSelectListener;
import com.bm.android.thermometer.sys.widgets.photoview.Info;
import com.bm.android.thermometer.sys.widgets.photoview.PhotoView;
import com.bm.android.thermometer.utils.GetPhotoHelper;
import com.bm.android.thermometer.sys.widgets.Photo;
import com.bm.android.thermometer.utils.SkinUtil;
import com.bm.android.thermometer.utils.report.BucketCompatUtil;
import com.bm.android.thermometer.demodata.report.IReportTag;
import com.bm.android.thermometer.wallet.points.control.PointEarnManager;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

public abstract class BaseReportActivity<T, E> extends BaseActivity {
	public static final String EXTRA_TAG = "extra_tag";
	public static final int TYPE_SHOW_AND_MODIFY = 3;

	// 查看与修改
	protected boolean isModify;
	/**
	 * Filled by initReportList from the "data" extra; uploadPhotoSuccess appends the new report to
	 * it before passing the list on.
	 */
	protected List<T> reportList;
	/**
	 * Day the report belongs to; it defaults to now when the extra is absent, and only its date
	 * part survives in uploadPhotoSuccess.
	 */
	protected long timeInMills;
	/**
	 * Index of the report being shown, passed to dealShowAndModify and getDefaultTagIndex in
	 * modify mode.
	 */
	protected int position;
	private String title;

	/**
	 * Chooses gallery or camera in process; a missing or unknown "type" extra opens neither.
	 */
	private ImageFrom imageFrom;
	@BindView(R.id.titlebar) TitleBar titleBar;
	@BindView(R.id.btn_save) Button btnSave;
	@BindView(R.id.iv_photo) PhotoView ivPhoto;
	@BindView(R.id.shadow) View shadow;
	@BindView(R.id.iv_shadow_bg) ImageView ivShadowBg;
	@BindView(R.id.iv_report_sheet) PhotoView ivReportSheet;
	@BindView(R.id.tv_tip) TextView tvTip;
	@BindView(R.id.tag) FlowTagLayout tag;

	private TagAdapter adapter;
	protected List<String> tagList = new ArrayList<>();
	private String tagTip;
	/**
	 * Captured when the thumbnail is enlarged so clickPhoto can animate the full view back to the
	 * same spot.
	 */
	private Info reportSheetInfo;
	/**
	 * Set by the gallery callback or by openCamera; while it is null, save in add mode just
	 * re-enables the button.
	 */
	private Photo photo;

	/**
	 * Fade-in and fade-out for the shadow background; their 300 ms durations are set in initData.
	 */
	private AlphaAnimation in = new AlphaAnimation(0, 1);
	private AlphaAnimation out = new AlphaAnimation(1, 0);

	private BelvatixLoadingDialog progressDialog;
	/**
	 * Null until a tag is selected, and cleared again when every tag is deselected; save refuses
	 * to run while it is null.
	 */
	protected E selectType;
	protected IReportTag<E> reportTagImpl;

	@Override
	protected int getPageLayoutID() {
		return R.layout.activity_report_sheet;
	}

	@Override
	protected void initData() {
		// Must come first, because getReportTagList below needs the helper.
		reportTagImpl = getReportTagImpl();

		String data = getIntent().getStringExtra("data");
		initReportList(data);

		imageFrom = ImageFrom.fromValue(getIntent().getIntExtra("type", ImageFrom.UNKNOWN.getValue()));
		isModify = getIntent().getBooleanExtra("boolean", false);
		timeInMills = getIntent().getLongExtra("timeInMills", System.currentTimeMillis());
		position = getIntent().getIntExtra("position", 0);
		title = getIntent().getStringExtra(Intent.EXTRA_TITLE);
		if (TextUtils.isEmpty(title)) {
			title = getString(R.string.calendar_record_reports);
		}

		tagTip = getIntent().getStringExtra(EXTRA_TAG);
		if (TextUtils.isEmpty(tagTip)) {
			tagTip = getString(R.string.calendar_reports_toast);
		}

		// Replaces the empty list created with the field, so initView must run after initData to
		// show these tags.
		tagList = reportTagImpl.getReportTagList(this);

		in.setDuration(300);
		out.setDuration(300);
	}

	@Override
	protected void initView() {

		titleBar.setTitle(title);
		tvTip.setText(tagTip);

		ivReportSheet.disenable();
		ivPhoto.enable();

		progressDialog = new BelvatixLoadingDialog(this);
		// Not cancelable, so the back key cannot hide it while compression or upload is running.
		progressDialog.setCancelable(false);

		tag.setTagCheckedMode(2);
		// The adapter must exist before it is attached; setData then fills it and triggers a
		// redraw.
		initAdapter();
		tag.setAdapter(adapter);
		adapter.setData(tagList);
	}

	/**
	 * In modify mode the subclass maps the report at position to a tag index, which the adapter
	 * reports as preselected; in add mode no tag starts selected.
	 */
	private void initAdapter() {
		if (isModify) {
			int index = getDefaultTagIndex(position);
			adapter = new TagAdapter(this, index);
		} else {
			adapter = new TagAdapter(this);
		}
	}

	@Override
	protected void initViewListener() {
		tag.setOnTagSelectListener(new OnTagSelectListener() {
			@Override
			public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
				// Only the first selected index is used. For example, selectedList [2] looks up
				// the name at tagList index 2 and turns it into a tag through reportTagImpl.
				if (selectedList.isEmpty()) {
					selectType = null;
				} else {
					selectType = reportTagImpl.getTagByName(BaseReportActivity.this, tagList.get(selectedList.get(0)));
				}
			}
		});
	}

	/**
	 * Fades the dark background in and grows the full-size view out of the thumbnail's current
	 * bounds.
	 */
	@OnClick(R.id.iv_report_sheet) void scaleReportSheet() {
		reportSheetInfo = ivReportSheet.getInfo();
		ivShadowBg.startAnimation(in);
		shadow.setVisibility(View.VISIBLE);
		ivPhoto.animaFrom(reportSheetInfo);
	}

	@OnClick({R.id.shadow, R.id.iv_shadow_bg, R.id.iv_photo}) void clickPhoto() {
		ivShadowBg.startAnimation(out);
		// The shadow is hidden only after the shrink animation ends, so the overlay stays visible
		// while it plays.
		ivPhoto.animaTo(reportSheetInfo, new Runnable() {
			@Override
			public void run() {
				shadow.setVisibility(View.INVISIBLE);

			}
		});
	}

	/**
	 * Checks run in order: a double-tap guard, then network, then the tag. Each failing check
	 * returns before the button is disabled.
	 */
	@OnClick(R.id.btn_save) void save() {
		if (CommonUtil.isFastDoubleClick()) {
			return;
		}

		if (!CommonUtil.hasNetwork(this)) {// 判断网络连接
			ToastManager.showToastShort(this, R.string.toast_text_networkunavailable);
			return;
		}

		if (selectType == null) {
			ToastUtil.showDefaultToast(R.string.calendar_reports_toast);
			return;
		}

		// Disabled to block repeated saves; the upload callbacks re-enable it, as does the add
		// path when there is no photo.
		btnSave.setEnabled(false);
		if (isModify) {
			modifyReport(timeInMills);
		} else {

			if (this.photo!=null){
				String path=this.photo.getPath();
				this.uploadPhoto(path);
				// The points check starts as soon as the upload begins, without waiting for it to
				// succeed.
				PointEarnManager.getInstance().checkDailyRecordPoints(this, PointTransactionInfo.Type.Record_Other_Data, PointTransactionInfo.PeriodDailyType.Laboratory_Report.getValue());
			} else {
				btnSave.setEnabled(true);
			}
		}

	}

	@Override protected void process() {
		if (isModify) {
			dealShowAndModify(position);
		} else {
			if (imageFrom == ImageFrom.GALLERY) {
				openGallery();
			} else if (imageFrom == ImageFrom.CAMERA) {
				openCamera();
			}
		}
	}

	@Override public void onBackPressed() {
		// While the photo is enlarged, back shrinks it instead of leaving the screen.
		if (shadow.getVisibility() == View.VISIBLE) {
			clickPhoto();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		PasswordStorage.skip = true;
		// Cancelling any request closes the screen, since there is then no image to save.
		if (resultCode == Activity.RESULT_CANCELED) {// 取消
			finish();
			return;
		}
		// The camera result. It relies on photo having been set by openCamera().
		if (requestCode == GetPhotoHelper.TYPE_TAKE_PHOTO) {// 相机
			// Camera output is read back from the photo created in openCamera, not from the result
			// intent.
			loadPhoto(this.photo.getUri());
		}
	}

	private void openGallery() {
		PictureSelectorHelper.INSTANCE.openGallery(this, 1, true, new OnResultCallbackListener<LocalMedia>() {
			@Override public void onResult(ArrayList<LocalMedia> result) {
				// Only the first picked item is kept; cancelling the picker leaves photo
				// unchanged.
				if (result != null && result.size() > 0) {
					photo = new Photo();
					photo.setPath(result.get(0).getRealPath());
					// A freshly picked file is local, so it is loaded as neither report nor
					// private.
					loadPhoto(photo.getPath(), false, false);
				}
			}

			@Override public void onCancel() {

			}
		});

	}

	private void openCamera() {
			photo = GetPhotoHelper.INSTANCE.openCamera(this);
	}

	/**
	 * With isReport true the path goes through BucketCompatUtil, which receives isPrivate;
	 * otherwise the path is loaded directly. Either way the thumbnail gets 5 dp corners and the
	 * full view none.
	 */
	protected void loadPhoto(String path, boolean isReport, boolean isPrivate) {
		if (isReport) {
			BucketCompatUtil.INSTANCE.loadCompatReportImage(ivReportSheet, isPrivate, path, CommonUtil.dpToPx(5));
			BucketCompatUtil.INSTANCE.loadCompatReportImage(ivPhoto, isPrivate, path, 0);
		} else {
			BelvatixImageUtils.loadAsCornerRadiusImage(this, CommonUtil.dpToPx(5), path, ivReportSheet, R.drawable.logo_placehold);
			BelvatixImageUtils.load(this, path, ivPhoto);
		}
	}

	/**
	 * The thumbnail is loaded from the uri, while the full view is decoded from photo's file path
	 * with a sample size and orientation chosen by BitmapUtil.
	 */
	protected void loadPhoto(Uri uri) {
		BelvatixImageUtils.loadAsCornerRadiusImage(this, CommonUtil.dpToPx(5), uri, ivReportSheet, R.drawable.logo_placehold);
		Bitmap bitmap = BitmapUtil.getPortraitBitmap(photo.getPath(), BitmapUtil.getInSampleSizeOptions(photo.getPath()));
		ivPhoto.setImageBitmap(bitmap);
	}

	/**
	 * Compression runs on the IO scheduler and its result path reaches the main thread for upload.
	 * On failure the button is re-enabled and the dialog closed, and nothing is uploaded.
	 */
	private void uploadPhoto(final String path) {
		progressDialog.setMessage(getString(R.string.remind_please_wait));
		progressDialog.show();

		Observable.fromCallable(()->BitmapUtil.compressBitmapData(context, path)).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
			@Override
			public void onSubscribe(Disposable d) {

			}

			@Override
			public void onNext(String s) {
				uploadBitmapToAWS(s);
			}

			@Override
			public void onError(Throwable e) {
				Logger.e(e, "compress report picture failed");
				btnSave.setEnabled(true);
				dismissProgressDialog();
			}

			@Override
			public void onComplete() {

			}
		});
	}

	private void uploadBitmapToAWS(String bitmapPath) {

		// 上传
		AWSStorage.INSTANCE.uploadFile(context, new File(bitmapPath), "ReportUploadInfo/" + userStorage.getUserId() + "/" + UUID.randomUUID().toString(), (isSuccess, aUrl) -> {
			if (isSuccess) {
				uploadPhotoSuccess(aUrl.toString());
			}
			btnSave.setEnabled(true);
			progressDialog.dismiss();
		}, new BelvatixHandler(message -> {
			// message.obj is unboxed as a fraction and scaled, so 0.42 is shown as "42%" followed
			// by the upload text.
			int progress = Double.valueOf((double) message.obj * 100).intValue();
			progressDialog.setMessage(progress + "%  " + getString(R.string.feo_ovulation_paper_upload));
		}));


	}

	private void uploadPhotoSuccess(String path) {
		// Calendar time is built from the date of timeInMills and the current time of day. With
		// timeInMills on 3 March and the clock at 14:25:10, the report gets 3 March 14:25:10.
		// Milliseconds are kept from timeInMills.
		Logger.d("original url = " + UriUtil.getFullUrl(getUploadType(), path));
		Calendar calendar = Calendar.getInstance();
		int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
		int minute = calendar.get(Calendar.MINUTE);
		int second = calendar.get(Calendar.SECOND);
		calendar.setTimeInMillis(timeInMills);
		calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
		calendar.set(Calendar.MINUTE, minute);
		calendar.set(Calendar.SECOND, second);

		// path here is the storage URL returned by the upload, not the local file.
		reportList.add(getReport(calendar, path));

		uploadReportList(timeInMills, reportList);
	}

	/**
	 * Upload category used only to build the URL that is logged.
	 */
	protected abstract UploadInfo.Type getUploadType();

	/**
	 * Parses the "data" extra and must set reportList before any save.
	 */
	protected abstract void initReportList(String data);

	protected abstract void dealShowAndModify(int position);

	protected abstract void modifyReport(long timeInMills);

	/**
	 * Receives the full list, including the report just appended.
	 */
	protected abstract void uploadReportList(long timeInMills, List<T> newReportList);

	protected abstract IReportTag<E> getReportTagImpl();

	protected abstract int getDefaultTagIndex(int position);

	/**
	 * Builds one report item from the chosen time and the uploaded URL.
	 */
	protected abstract T getReport(Calendar calendar, String path);

	/**
	 * Feeds the tag names to the flow layout and tells it which positions start selected.
	 */
	public class TagAdapter extends BaseAdapter implements OnInitSelectedPosition {

		private Context context;
		private int[] selectPositions;

		public TagAdapter(Context context) {
			this.context = context;
		}

		/**
		 * Varargs, so one preselected index or several can be passed.
		 */
		public TagAdapter(Context context, int... selectPositions) {
			this.context = context;
			this.selectPositions = selectPositions;
		}

		/**
		 * Holds the tag names passed to setData; getCount and getItem treat null as empty.
		 */
		private List<String> dateList = new ArrayList<>();

		public void setData(List<String> dateList) {
			this.dateList = dateList;
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return dateList == null ? 0 : dateList.size();
		}

		@Override
		public Object getItem(int position) {
			return dateList == null ? null : dateList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Each row is inflated afresh without reusing convertView, and each gets a new state
			// drawable.
			View view = View.inflate(context, R.layout.layout_report_sheet_tag, null);
			StateListDrawable drawable = new StateListDrawable();
			Drawable tintDrawable = SkinUtil.getTintDrawable(context, R.drawable.bg_report_sheet_tag);
			Drawable tintNormalDrawable = SkinUtil.getTintDrawable(context, R.drawable.bg_report_sheet_tag, R.color.colorBackground);
			// The selected state is added first because StateListDrawable uses the first matching
			// state; an enabled, selected tag therefore shows the tinted look, and other enabled
			// tags the background-colored one.
			drawable.addState(new int[] {android.R.attr.state_selected}, tintDrawable);
			drawable.addState(new int[] {android.R.attr.state_enabled}, tintNormalDrawable);

			TextView tagText = view.findViewById(R.id.tv_tag);
			tagText.setBackground(drawable);

			tagText.setText(dateList.get(position));
			return view;
		}

		@Override
		public boolean isSelectedPosition(int position) {
			if (selectPositions == null) {
				return false;
			} else {
				for (int value : selectPositions) {
					if (value == position) {
						return true;
					}
				}
			}
			return false;
		}

	}

}
