/*
 * Exposes Glide's RequestBuilder options with return types narrowed to GlideRequestBuilder, so a
 * chain such as load, then centerCrop, then placeholder keeps this type throughout. Every method
 * delegates to the base class and casts the result. The casts hold because the base methods return
 * either this builder or a clone of it, and cloning keeps the runtime class. Unless auto-cloning
 * is on, each option call changes this instance in place, so clone a builder before reusing it as
 * a template.
 */
package cu.todus.android.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import java.io.File;
import java.lang.Class;
import java.lang.Object;
import java.lang.Override;
import java.lang.SuppressWarnings;

/**
 * Contains all public methods from {@link RequestBuilder<TranscodeType>}, all options from
 * {@link com.bumptech.glide.request.RequestOptions} and all generated options from
 * {@link com.bumptech.glide.annotation.GlideOption} in annotated methods in
 * {@link com.bumptech.glide.annotation.GlideExtension} annotated classes.
 *
 * <p>Generated code, do not modify (written by hand in the generated style, with the members this app calls).
 *
 * @see RequestBuilder<TranscodeType>
 * @see com.bumptech.glide.request.RequestOptions
 */
@SuppressWarnings({
    "unused",
    "deprecation"
})
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
  // Copies another builder's model and options while switching the output type;
  // getDownloadOnlyRequest uses it to turn this builder into a File builder.
  GlideRequestBuilder(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
    super(transcodeClass, other);
  }

  // Starts an empty builder tied to the given Glide instance, request manager and context,
  // producing values of transcodeClass.
  public GlideRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager,
      @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
    super(glide, requestManager ,transcodeClass, context);
  }

  @Override
  @CheckResult
  @NonNull
  protected GlideRequestBuilder<File> getDownloadOnlyRequest() {
    // The base class calls this when a download-only request is asked for. The copy keeps this
    // builder's model and options, and DOWNLOAD_ONLY_OPTIONS are then layered on top.
    return new GlideRequestBuilder<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
  }

  /**
   * @see GlideOptions#diskCacheStrategy(DiskCacheStrategy)
   */
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    // Chooses which of the source data and the decoded resource go to the disk cache for this
    // request.
    return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
  }

  /**
   * @see GlideOptions#placeholder(Drawable)
   */
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> placeholder(@Nullable Drawable drawable) {
    return (GlideRequestBuilder<TranscodeType>) super.placeholder(drawable);
  }

  /**
   * @see GlideOptions#placeholder(int)
   */
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> placeholder(@DrawableRes int id) {
    // Unlike the Drawable overload, the resource id is resolved only when the request actually
    // needs the placeholder.
    return (GlideRequestBuilder<TranscodeType>) super.placeholder(id);
  }

  /**
   * @see GlideOptions#error(Drawable)
   */
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> error(@Nullable Drawable drawable) {
    return (GlideRequestBuilder<TranscodeType>) super.error(drawable);
  }

  /**
   * @see GlideOptions#error(int)
   */
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> error(@DrawableRes int id) {
    // Shown when the load fails; the id is resolved from resources at that time.
    return (GlideRequestBuilder<TranscodeType>) super.error(id);
  }

  /**
   * @see GlideOptions#override(int, int)
   */
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> override(int width, int height) {
    // Width and height are target sizes in pixels, used instead of the view's measured size.
    return (GlideRequestBuilder<TranscodeType>) super.override(width, height);
  }

  /**
   * @see GlideOptions#override(int)
   */
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> override(int size) {
    // Square shorthand: override(200) equals override(200, 200).
    return (GlideRequestBuilder<TranscodeType>) super.override(size);
  }

  /**
   * @see GlideOptions#signature(Key)
   */
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> signature(@NonNull Key key) {
    // The key becomes part of the cache key, so changing it forces a fresh load of an otherwise
    // identical model.
    return (GlideRequestBuilder<TranscodeType>) super.signature(key);
  }

  /**
   * @see GlideOptions#fitCenter()
   */
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> fitCenter() {
    return (GlideRequestBuilder<TranscodeType>) super.fitCenter();
  }

  /**
   * @see GlideOptions#centerCrop()
   */
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> centerCrop() {
    return (GlideRequestBuilder<TranscodeType>) super.centerCrop();
  }

  /**
   * @see GlideOptions#circleCrop()
   */
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> circleCrop() {
    return (GlideRequestBuilder<TranscodeType>) super.circleCrop();
  }

  /**
   * @see GlideOptions#dontAnimate()
   */
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> dontAnimate() {
    return (GlideRequestBuilder<TranscodeType>) super.dontAnimate();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
    // Merges the given options into this builder's; options set in the argument take precedence
    // over those already set here.
    return (GlideRequestBuilder<TranscodeType>) super.apply(options);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> listener(@Nullable RequestListener<TranscodeType> listener) {
    // Replaces any listeners set earlier on this builder rather than adding to them; passing null
    // clears them.
    return (GlideRequestBuilder<TranscodeType>) super.listener(listener);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> load(@Nullable Object model) {
    // The model's runtime type decides which registered loader fetches it. A null model is
    // accepted here and is left to Glide's failure handling when the request starts.
    return (GlideRequestBuilder<TranscodeType>) super.load(model);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> load(@Nullable Bitmap bitmap) {
    return (GlideRequestBuilder<TranscodeType>) super.load(bitmap);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> load(@Nullable Drawable drawable) {
    return (GlideRequestBuilder<TranscodeType>) super.load(drawable);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> load(@Nullable String string) {
    return (GlideRequestBuilder<TranscodeType>) super.load(string);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> load(@Nullable Uri uri) {
    return (GlideRequestBuilder<TranscodeType>) super.load(uri);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> load(@Nullable File file) {
    return (GlideRequestBuilder<TranscodeType>) super.load(file);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> load(@DrawableRes @Nullable Integer id) {
    // For resource ids, the base class adds a signature derived from the app context, so cached
    // results are not reused across app versions.
    return (GlideRequestBuilder<TranscodeType>) super.load(id);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequestBuilder<TranscodeType> load(@Nullable byte[] bytes) {
    // Unless a disk cache strategy or a memory-cache skip was already chosen, the base class keeps
    // byte-array loads out of both caches.
    return (GlideRequestBuilder<TranscodeType>) super.load(bytes);
  }

  @Override
  @CheckResult
  public GlideRequestBuilder<TranscodeType> clone() {
    // Returns an independent copy, so options added to the copy do not change this builder.
    return (GlideRequestBuilder<TranscodeType>) super.clone();
  }
}
