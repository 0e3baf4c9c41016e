/*
 * Screen for creating or editing one meal: name, price, position, remarks, meal type, a 0 to 5
 * star rating, a time and a list of pictures. initView fills the views from the injected
 * mealEntity, or from a new empty one, and then wires the buttons. The meal type, rating, time and
 * picture handlers write straight into that shared entity, while the text fields are copied only
 * on save. Save checks every field, passes the entity to HealthDataRepository and goes back, and
 * delete removes it there. Pictures come through pickPicture, which checks permissions, asks once
 * and after that points to the app settings; each picked image is copied to a PNG file and its
 * path is added to the entity.
 */
package com.lanvedor.udzilv.ui;

import android.content.pm.PackageManager;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import app.health.store.HealthDataRepository;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.dialog.PictureCustomDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.mm.pp.vv.ui.utils.CMBaseFragment;
import com.lanvedor.udzilv.R;
import com.lanvedor.calendar.ui.TimeSelectedDialog;
import com.lanvedor.udzilv.adapter.UdzlAddMealPicAdapter;
import com.lanvedor.udzilv.databinding.FragmentAddMealBinding;
import com.lanvedor.udzilv.entity.UdzlMealEntity;
import com.lanvedor.calendar.utils.DateUtils;
import com.lanvedor.calendar.utils.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

@Route(path = "/module_pure/addmeal")
@RequiresApi(Build.VERSION_CODES.O)
public final class UdzlAddMealFragment extends CMBaseFragment {
    /**
     * Filled by the ARouter injector from the "mealEntity" argument; null means a new meal, and
     * populateViews then replaces it with a new entity.
     */
    @Autowired
    public UdzlMealEntity mealEntity;

    private FragmentAddMealBinding binding;
    /**
     * Set once a permission result has arrived; from then on pickPicture shows the settings dialog
     * instead of asking the system again.
     */
    private boolean permissionRequested;
    /**
     * Shown by requestCameraPermissions and dismissed when the permission result comes back.
     */
    private LoadingDialog loadingDialog;
    /**
     * The meal-type tab that is currently selected; onMealSelected deselects it before selecting
     * the tapped one.
     */
    private View selectedMealView;

    /**
     * The five star views in order, filled by populateViews; each star's tag is its zero-based
     * index.
     */
    private List<View> ratingViews = new ArrayList<>();

    /**
     * Built by PicAdapterFactory on the first getPicAdapter call, so the RecyclerView and every
     * later setPics use the same adapter instance.
     */
    private final Lazy picAdapter = LazyKt.lazy(PicAdapterFactory.INSTANCE);

    private UdzlAddMealPicAdapter getPicAdapter() {
        return (UdzlAddMealPicAdapter) picAdapter.getValue();
    }

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Kept in a field because populateViews, the click handlers and TimeSelectListener all
        // read views through it after onCreateView returns.
        binding = FragmentAddMealBinding.inflate(layoutInflater, viewGroup, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Runs from initView before setupClickListeners. With no entity passed in, it hides Delete and
     * creates an empty entity, so every later handler can rely on mealEntity being set.
     */
    private final void populateViews() {
        if (mealEntity == null) {
            binding.btnDelete.setVisibility(View.GONE);
            mealEntity = new UdzlMealEntity();
        } else {
            binding.btnDelete.setVisibility(View.VISIBLE);
            binding.editName.setText(Editable.Factory.getInstance().newEditable(mealEntity != null ? mealEntity.getName() : null));
            binding.editPrice.setText(Editable.Factory.getInstance().newEditable(String.valueOf(mealEntity != null ? mealEntity.getPrice() : null)));
            binding.editPosition.setText(Editable.Factory.getInstance().newEditable(mealEntity != null ? mealEntity.getPosition() : null));
            binding.editRemarks.setText(Editable.Factory.getInstance().newEditable(mealEntity != null ? mealEntity.getRemarks() : null));

            DateUtils dateUtils = DateUtils.instance;
            // The time line is filled only when DateUtils can name a weekday for the stored time;
            // otherwise the layout's own text stays.
            if (dateUtils.getWeekdayName(mealEntity != null ? mealEntity.getTime() : null) != null) {
                binding.tvTime.setText((mealEntity != null ? mealEntity.getTime() : null) + " " + dateUtils.getWeekdayName(mealEntity != null ? mealEntity.getTime() : null));
            }
        }

        // Each tab's tag is its meal-type number, and the tab whose number equals the entity's
        // meal starts selected.
        for (TextView textView : CollectionsKt.listOf(binding.tvBreakfast, binding.tvLunch, binding.tvDinner, binding.tvSnack)) {
            int mealType = Integer.parseInt(textView.getTag().toString());
            if (mealEntity != null && mealType == mealEntity.getMeal()) {
                textView.setSelected(true);
                selectedMealView = textView;
            }
            textView.setOnClickListener((View view) -> {
                onMealSelected((UdzlAddMealFragment)this, view);
            });
        }

        ratingViews.add(binding.ivStart1);
        ratingViews.add(binding.ivStart2);
        ratingViews.add(binding.ivStart3);
        ratingViews.add(binding.ivStart4);
        ratingViews.add(binding.ivStart5);

        // Each star's tag holds its zero-based index
        for (View view : ratingViews) {
            int rating = Integer.parseInt(view.getTag().toString());
            // A rating of r selects the stars whose index is below r; for example, rating 3 lights
            // indices 0, 1 and 2.
            if (rating < mealEntity.getRating()) {
                view.setSelected(true);
            }
            view.setOnClickListener((View view1) -> {
                onRatingStarClick( (UdzlAddMealFragment)this, view1);
            });
        }

        RecyclerView init = binding.rvPictures;
        init.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        init.setAdapter(getPicAdapter());
        // The adapter gets a copy of the image list, so later changes to the entity's list show
        // only after another setPics.
        getPicAdapter().setPics(CollectionsKt.toList(mealEntity.getImages()));

        getPicAdapter().setOnItemClickListener(new PicClickListener());
    }

    /**
     * Tapping the tab that is already selected does nothing. Otherwise the selection moves and the
     * tapped tab's tag number becomes the entity's meal type.
     */
    private static final void onMealSelected(UdzlAddMealFragment fragment, View view) {
        if (!Objects.equals(fragment.selectedMealView, view)) {
            fragment.selectedMealView.setSelected(false);
            view.setSelected(true);
            fragment.selectedMealView = view;
            UdzlMealEntity entity = fragment.mealEntity;
            entity.setMeal(Integer.parseInt(fragment.selectedMealView.getTag().toString()));
        }
    }

    /**
     * The tapped star only sets the direction: a lit star lowers the rating by one and an unlit
     * star raises it by one, clamped to 0..5. For example, with rating 3, tapping the unlit star
     * at index 4 gives 4, not 5.
     */
    private static final void onRatingStarClick(UdzlAddMealFragment fragment, View view) {
        UdzlMealEntity entity;
        if (view.isSelected()) {
            entity = fragment.mealEntity;
            entity.setRating(entity.getRating() - 1);
            entity = fragment.mealEntity;
            if (entity.getRating() < 0) {
                entity = fragment.mealEntity;
                entity.setRating(0);
            }
        } else {
            entity = fragment.mealEntity;
            entity.setRating(entity.getRating() + 1);
            entity = fragment.mealEntity;
            if (entity.getRating() > 5) {
                entity = fragment.mealEntity;
                entity.setRating(5);
            }
        }

        // Redraws all five stars from the new rating, so the lit stars always run from index 0
        // upward.
        fragment.updateRatingViews();
    }

    @Override
    public void initView() {
        super.initView();
        populateViews();
        setupClickListeners();
    }

    private final void setupClickListeners() {
        // Back leaves without calling the repository, although the meal, rating, time and picture
        // handlers may already have changed the entity in memory.
        binding.btnBack.setOnClickListener((View view) -> {
            onBackClick((UdzlAddMealFragment)this, view);
        });
        binding.btnSave.setOnClickListener((View view) -> {
            onSaveClick((UdzlAddMealFragment)this, view);
        });
        binding.btnDelete.setOnClickListener((View view) -> {
            onDeleteClick((UdzlAddMealFragment)this, view);
        });
        binding.llTime.setOnClickListener((View view) -> {
            onTimeClick((UdzlAddMealFragment)this, view);
        });
    }

    private static final void onBackClick(UdzlAddMealFragment fragment, View view) {
        fragment.getBaseActivity().goBack();
    }

    /**
     * Name, position and remarks must be non-empty, the price a number, and the entity must
     * already hold at least one image and a time. Otherwise only a toast is shown and the text
     * fields are not written to the entity.
     */
    private static final void onSaveClick(UdzlAddMealFragment fragment, View view) {
        // Images and time are checked on the entity because the picture and time handlers set them
        // there, not through text fields.
        if ((fragment.binding.editName.getText().length() > 0)
            && (StringsKt.toDoubleOrNull(fragment.binding.editPrice.getText().toString()) != null)
            && (fragment.binding.editPosition.getText().length() > 0)
            && (fragment.binding.editRemarks.getText().length() > 0)
            && (fragment.mealEntity.getImages().size() > 0)
            && (fragment.mealEntity.getTime().length() > 0)) {

            // A new entity keeps mealId 0 until its first save, when it gets the current time in
            // milliseconds; an edited entity keeps its id.
            if (fragment.mealEntity.getMealId() == 0L) {
                UdzlMealEntity entity = fragment.mealEntity;
                entity.setMealId(System.currentTimeMillis());
            }

            UdzlMealEntity entity = fragment.mealEntity;
            if (entity != null) {
                entity.setName(fragment.binding.editName.getText().toString());
            }

            entity = fragment.mealEntity;
            if (entity != null) {
                // The check above has made sure that the price text parses as a double.
                entity.setPrice(Double.parseDouble(fragment.binding.editPrice.getText().toString()));
            }

            entity = fragment.mealEntity;
            if (entity != null) {
                entity.setPosition(fragment.binding.editPosition.getText().toString());
            }

            entity = fragment.mealEntity;
            if (entity != null) {
                entity.setRemarks(fragment.binding.editRemarks.getText().toString());
            }

            // The entity is passed on only after all four text fields have been copied into it.
            HealthDataRepository.INSTANCE.saveRecipe(fragment.mealEntity);
            fragment.getBaseActivity().goBack();
        } else {
            Toast.makeText(fragment.requireContext(), "请完整填写内容", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The dialog opens on the stored time, or on the current Asia/Shanghai time in this pattern
     * when none is stored; the picked string goes to TimeSelectListener.
     */
    private static final void onTimeClick(UdzlAddMealFragment fragment, View view) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy年MM月dd日HH:mm");
        String time = LocalDateTime.now(ZoneId.of("Asia/Shanghai")).format(formatter);

        TimeSelectedDialog.Companion companion = TimeSelectedDialog.Companion;
        FragmentActivity activity = fragment.requireActivity();

        companion.show(activity, fragment.mealEntity.getTime().length() > 0 ? fragment.mealEntity.getTime() : time, fragment.new TimeSelectListener());
    }

    /**
     * Delete is visible only when an entity was passed in (see populateViews); it removes that
     * entity from the repository and leaves the screen.
     */
    private static final void onDeleteClick(UdzlAddMealFragment fragment, View view) {
        HealthDataRepository.INSTANCE.removeRecipe(fragment.mealEntity);
        fragment.getBaseActivity().goBack();
    }

    /**
     * A star is selected exactly when its tag index is below the rating, so rating 0 clears all
     * five stars and rating 5 lights them all.
     */
    private final void updateRatingViews() {
        for (View view : ratingViews) {
            int rating = Integer.parseInt(view.getTag().toString());
            view.setSelected(rating < mealEntity.getRating());
        }
    }

    /**
     * Writes the bitmap as a PNG named photo_<current millis>.png in the app's external Pictures
     * directory, creating that directory if needed. Returns null when the directory is unavailable
     * or can't be created, when compress reports failure, or on an IOException; the caller then
     * adds nothing.
     */
    private final File saveBitmapToFile(Bitmap bitmap) {
        File picturesDir = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (picturesDir != null) {
            if (!picturesDir.exists() && !picturesDir.mkdirs()) {
                picturesDir = null;
            }
            if (picturesDir != null) {
                File file = new File(picturesDir, "photo_" + System.currentTimeMillis() + ".png");
                try (FileOutputStream stream = new FileOutputStream(file)) {
                    // PNG is lossless, so the quality argument of 100 has no effect.
                    boolean compressed = bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    stream.flush();
                    return compressed ? file : null;
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }
        return null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Close the dialog shown while permissions were requested; failures here are ignored
        try {
            LoadingDialog dialog = getLoadingDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Throwable e) {
            // ignored
        }

        // Set whatever the outcome, so even after a denial later pickPicture calls show the
        // settings dialog instead of requesting again.
        this.permissionRequested = true;
        // Only the first result is checked: CAMERA, the first entry of the request array.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Same picker setup as in pickPicture: one image, no camera entry, preview on,
            // compressed output, with the result handled by PictureResultListener.
            PictureSelectionModel selectionModel = PictureSelector.create(this).openGallery(PictureMimeType.ofImage());
            selectionModel.imageEngine(ImageLoader.getInstance());
            selectionModel.maxSelectNum(1);
            selectionModel.isCamera(false);
            selectionModel.isPreviewImage(true);
            selectionModel.isCompress(true);
            selectionModel.forResult(new PictureResultListener(requestCode));
        } else {
            Toast.makeText(requireActivity(), "请打开权限", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Turns the picker's result into a stored picture; the request code passed to the constructor
     * is not kept.
     */
    private final class PictureResultListener implements OnResultCallbackListener<LocalMedia> {
        public PictureResultListener(int requestCode) {
        }

        @Override
        public void onCancel() {
        }

        @Override
        @SuppressLint({"LogNotTimber"})
        public void onResult(List<LocalMedia> result) {
            if (result.size() > 0) {
                // Only the first picked item is used, matching maxSelectNum(1), and its compressed
                // file is decoded because the picker was set to compress.
                Bitmap bitmap = BitmapFactory.decodeFile(result.get(0).getCompressPath());
                if (bitmap != null) {
                    // The image is copied into the app's own Pictures directory, and the entity
                    // stores the path of that copy.
                    File file = UdzlAddMealFragment.this.saveBitmapToFile(bitmap);
                    if (file != null) {
                        UdzlMealEntity entity = UdzlAddMealFragment.this.mealEntity;
                        if (entity != null) {
                            ArrayList<String> images = entity.getImages();
                            if (images != null) {
                                images.add(file.getPath());
                            }
                        }

                        UdzlAddMealPicAdapter adapter = UdzlAddMealFragment.this.getPicAdapter();
                        entity = UdzlAddMealFragment.this.mealEntity;
                        // Sends the adapter a new copy of the list so the grid shows the added
                        // picture.
                        adapter.setPics(CollectionsKt.toList(entity.getImages()));
                    }
                }
            }
        }
    }

    // Position -1 is the add slot; any other position removes that picture
    private final class PicClickListener extends Lambda implements Function1 {
        PicClickListener() {
            super(1);
        }

        @Override
        public Object invoke(Object p) {
            onPicClick(((Number)p).intValue());
            return Unit.INSTANCE;
        }

        /**
         * Any position other than -1 is used directly as an index into the entity's images list,
         * and the grid is then refreshed with a copy of the shortened list.
         */
        public final void onPicClick(int position) {
            if (position == -1) {
                // Request code 0 is passed unchanged through the permission request to the picker
                // listener.
                UdzlAddMealFragment.this.pickPicture(0);
            } else {
                UdzlMealEntity entity = UdzlAddMealFragment.this.mealEntity;
                entity.getImages().remove(position);
                UdzlAddMealPicAdapter adapter = UdzlAddMealFragment.this.getPicAdapter();
                entity = UdzlAddMealFragment.this.mealEntity;
                adapter.setPics(CollectionsKt.toList(entity.getImages()));
            }

        }
    }

    /**
     * Receives the string picked in the time dialog that onTimeClick opens.
     */
    private final class TimeSelectListener extends Lambda implements Function1 {
        TimeSelectListener() {
            super(1);
        }

        @Override
        public Object invoke(Object p) {
            setTimeAndDisplay((String)p);
            return Unit.INSTANCE;
        }

        /**
         * Stores the picked string on the entity and shows it as "<time> <weekday>", the same
         * format populateViews uses for an existing entity.
         */
        public final void setTimeAndDisplay(String timeStr) {
            UdzlMealEntity entity = UdzlAddMealFragment.this.mealEntity;
            if (entity != null) {
                entity.setTime(timeStr);
            }

            TextView timeView = UdzlAddMealFragment.this.binding.tvTime;
            StringBuilder builder = new StringBuilder();
            builder.append(UdzlAddMealFragment.this.mealEntity != null ? UdzlAddMealFragment.this.mealEntity.getTime() : null).append(' ');
            DateUtils dateUtils = DateUtils.instance;
            String time;
            if (UdzlAddMealFragment.this.mealEntity != null) {
                time = UdzlAddMealFragment.this.mealEntity.getTime();
            } else {
                time = null;
            }

            timeView.setText(builder.append(dateUtils.getWeekdayName(time)).toString());
        }
    }

    /**
     * The picker opens at once only when all three permissions are already held. Before any
     * permission result has arrived the system request is made; after one has arrived, a dialog
     * pointing to the app settings is shown instead.
     */
    private final void pickPicture(int requestCode) {
        if (PermissionChecker.checkSelfPermission(requireActivity(), "android.permission.READ_EXTERNAL_STORAGE")
            && PermissionChecker.checkSelfPermission(requireActivity(), "android.permission.WRITE_EXTERNAL_STORAGE")
            && PermissionChecker.checkSelfPermission(requireActivity(), "android.permission.CAMERA")) {

            PictureSelectionModel selectionModel = PictureSelector.create(this).openGallery(PictureMimeType.ofImage());
            selectionModel.imageEngine(ImageLoader.getInstance());
            selectionModel.maxSelectNum(1);
            selectionModel.isCamera(false);
            selectionModel.isPreviewImage(true);
            selectionModel.isCompress(true);
            selectionModel.forResult(new PictureResultListener(requestCode));
        } else if (permissionRequested) {
            showPermissionDialog("使用此功能前需要您先授相机、相册、存储权限。");
        } else {
            requestCameraPermissions(requestCode);
        }

    }

    /**
     * The loading dialog stays up until onRequestPermissionsResult dismisses it. CAMERA is listed
     * first because that method checks only the first result.
     */
    public final void requestCameraPermissions(int requestCode) {
        FragmentActivity activity = requireActivity();
        final LoadingDialog dialog = new LoadingDialog(activity);
        dialog.show();
        loadingDialog = dialog;
        requestPermissions(new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, requestCode);
    }

    public final LoadingDialog getLoadingDialog() {
        return loadingDialog;
    }

    /**
     * Skipped while the activity is finishing. The dialog can't be closed with back or an outside
     * touch, so the user must tap cancel or go to the settings.
     */
    protected final void showPermissionDialog(String message) {
        if (!requireActivity().isFinishing()) {
            int layoutId = R.layout.picture_wind_base_dialog;
            final PictureCustomDialog dialog = (PictureCustomDialog)(new PictureCustomDialog(this.getContext(), layoutId));
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.findViewById(R.id.btn_cancel).setOnClickListener((View v) -> {
                onPermissionCancelClick(this, dialog, v);
            });
            Button commitButton = (Button)dialog.findViewById(R.id.btn_commit);
            commitButton.setText(this.getString(R.string.picture_go_setting));
            commitButton.setOnClickListener((View v) -> {
                onOpenAppSettingsClick(this, dialog, v);
            });
            TextView titleView = dialog.findViewById(R.id.tvTitle);
            TextView contentView = dialog.findViewById(R.id.tv_content);
            titleView.setText(this.getString(R.string.picture_prompt));
            contentView.setText(message);
            dialog.show();
        }
    }

    private static final void onPermissionCancelClick(UdzlAddMealFragment fragment, PictureCustomDialog dialog, View view) {
        if (!fragment.requireActivity().isFinishing()) {
            dialog.dismiss();
        }

    }

    /**
     * The settings screen opens even when the activity is finishing; only the dismiss is skipped
     * then.
     */
    private static final void onOpenAppSettingsClick(UdzlAddMealFragment fragment, PictureCustomDialog dialog, View view) {
        if (!fragment.requireActivity().isFinishing()) {
            dialog.dismiss();
        }

        PermissionChecker.launchAppDetailsSettings(fragment.getContext());
    }

    @Override
    public void clearViewCache() {
        // Called from onDestroyView.
        viewCache.clear();
    }

}
