/*
 * Gives PictureSelector an ImageEngine in which every load is a Glide request. Plain loads go
 * straight into the ImageView, and album covers and grid cells are resized, cropped and shown over
 * a placeholder. The preview load decodes a Bitmap first, so it can measure the image before
 * choosing which view shows it, and it reports progress through the optional callback. One shared
 * instance comes from createGlideEngine, and the class keeps no state of its own.
 */
package com.melbelix.arrangingdisks.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.ImageViewTarget
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import com.melbelix.arrangingdisks.R

/**
 * PictureSelector's image loading done by Glide.
 */
class GlideEngine private constructor() : ImageEngine {

    /**
     * Uses Glide's defaults, with no resize, placeholder or progress callback.
     */
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * Preview: a long image goes to longImageView, which can scroll it at full resolution; any
     * other image goes to imageView.
     */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?
    ) {
        // Decoded as a Bitmap so that setResource can read its pixel size and hand the same bitmap
        // to either view.
        Glide.with(context).asBitmap().load(url).into(object : ImageViewTarget<Bitmap>(imageView) {
            override fun onLoadStarted(placeholder: android.graphics.drawable.Drawable?) {
                super.onLoadStarted(placeholder)
                callback?.onShowLoading()
            }

            override fun onLoadFailed(errorDrawable: android.graphics.drawable.Drawable?) {
                super.onLoadFailed(errorDrawable)
                callback?.onHideLoading()
            }

            // Loading is hidden before the null check, so the indicator goes away even when no
            // bitmap arrives.
            override fun setResource(resource: Bitmap?) {
                callback?.onHideLoading()
                if (resource == null) return
                val isLongImg = MediaUtils.isLongImg(resource.width, resource.height)
                // Both views are switched by the same test, so one is hidden exactly when the
                // other is shown.
                longImageView?.visibility = if (isLongImg) View.VISIBLE else View.GONE
                imageView.visibility = if (isLongImg) View.GONE else View.VISIBLE
                if (isLongImg && longImageView != null) {
                    longImageView.setQuickScaleEnabled(true)
                    longImageView.setZoomEnabled(true)
                    longImageView.setDoubleTapZoomDuration(100)
                    longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                    // The starting state is scale 0 at the top-left corner; the view raises the
                    // scale to its center-crop minimum.
                    longImageView.setImage(
                        ImageSource.cachedBitmap(resource),
                        ImageViewState(0f, PointF(0f, 0f), 0)
                    )
                } else {
                    imageView.setImageBitmap(resource)
                }
            }
        })
    }

    /**
     * Album cover: the 180×180 target is halved by sizeMultiplier to 90×90, then center-cropped
     * and rounded with an 8 px radius.
     */
    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context)
            .asBitmap()
            .load(url)
            .override(180, 180)
            .sizeMultiplier(0.5f)
            .transform(CenterCrop(), RoundedCorners(8))
            .placeholder(R.drawable.ps_image_placeholder)
            .into(imageView)
    }

    /**
     * Grid cell: 200×200, center-cropped, over the same placeholder.
     */
    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context)
            .load(url)
            .override(200, 200)
            .centerCrop()
            .placeholder(R.drawable.ps_image_placeholder)
            .into(imageView)
    }

    companion object {
        /**
         * The first call creates the instance under lazy's synchronized default, and the private
         * constructor leaves this as the only place one is made.
         */
        private val instance by lazy { GlideEngine() }

        fun createGlideEngine(): GlideEngine = instance
    }
}
