/*
 * Builds PictureSelector screens for picking one image from the gallery or camera, picking several
 * images or videos, and previewing media. The single-pick functions report through a (success,
 * path) callback whose path comes from getFilePath. The multi-pick function hands back the raw
 * list. A cancel reports false with an empty string or list. getFirstframe stands apart from
 * these: it grabs a video's first frame, writes it as a JPEG under a framePicture folder at the
 * external storage root, and returns that path or null.
 */
package com.melbelix.arrangingdisks.ext

import android.app.Activity
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Environment
import android.util.Log
import android.widget.Toast
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.camera.CustomCameraType
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.melbelix.arrangingdisks.R
import com.melbelix.arrangingdisks.util.GlideEngine
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.GregorianCalendar
import java.util.Locale

/**
 * Cropping follows isCut. Picked JPEG, BMP or PNG images are compressed at quality 50, and those
 * below the minimumCompressSize of 512 are left as they are.
 */
fun Activity.openSingleGallery(isCut: Boolean = true, listener: (Boolean, String) -> Unit) {
    PictureSelector.create(this)
        .openGallery(PictureMimeType.ofImage())
        .theme(R.style.PictureCusotmStyle)
        .imageEngine(GlideEngine.createGlideEngine())
        .selectionMode(PictureConfig.SINGLE)
        .isPageStrategy(true)
        .isSingleDirectReturn(true)
        .isCamera(false)
        .isZoomAnim(true)
        .isEnableCrop(isCut)
        .freeStyleCropEnabled(true)
        .rotateEnabled(false)
        .scaleEnabled(true)
        .hideBottomControls(true)
        .isPreviewEggs(true)
        .isPreviewImage(true)
        .hideBottomControls(true)
        .isCompress(true)
        .minimumCompressSize(512)
        .compressQuality(50)
        .cutOutQuality(50)
        .synOrAsy(false)
        .isReturnEmpty(true)
        .setButtonFeatures(CustomCameraType.BUTTON_STATE_BOTH)
        .isMaxSelectEnabledMask(true)
        .isAutomaticTitleRecyclerTop(true)
        .queryMimeTypeConditions(
            PictureMimeType.ofJPEG(),
            PictureMimeType.ofBMP(),
            PictureMimeType.ofPNG()
        )
        .forResult(object : OnResultCallbackListener<LocalMedia?> {
            override fun onCancel() {
                listener.invoke(false, "")
            }

            override fun onResult(result: MutableList<LocalMedia?>) {
                // isReturnEmpty(true) lets the user confirm with nothing selected, and then the
                // listener gets no call at all.
                if (result.size > 0) {
                    // The !! throws if the library delivers a null first entry.
                    listener.invoke(true, result[0]!!.getFilePath())
                }
            }
        })
}

/**
 * Uses the same options as openSingleGallery, but opens the camera, so the captured photo goes
 * through the same crop and compress steps.
 */
fun Activity.openSystemCamera(isCut: Boolean = true, listener: (Boolean, String) -> Unit) {
    PictureSelector.create(this)
        .openCamera(PictureMimeType.ofImage())
        .theme(R.style.PictureCusotmStyle)
        .imageEngine(GlideEngine.createGlideEngine())
        .selectionMode(PictureConfig.SINGLE)
        .isPageStrategy(true)
        .isSingleDirectReturn(true)
        .isCamera(false)
        .isZoomAnim(true)
        .isEnableCrop(isCut)
        .freeStyleCropEnabled(true)
        .rotateEnabled(false)
        .scaleEnabled(true)
        .hideBottomControls(true)
        .isPreviewEggs(true)
        .isPreviewImage(true)
        .hideBottomControls(true)
        .isCompress(true)
        .compressQuality(50)
        .cutOutQuality(50)
        .minimumCompressSize(512)
        .synOrAsy(false)
        .isReturnEmpty(true)
        .setButtonFeatures(CustomCameraType.BUTTON_STATE_BOTH)
        .isMaxSelectEnabledMask(true)
        .isAutomaticTitleRecyclerTop(true)
        .queryMimeTypeConditions(
            PictureMimeType.ofJPEG(),
            PictureMimeType.ofBMP(),
            PictureMimeType.ofPNG()
        )
        .forResult(object : OnResultCallbackListener<LocalMedia?> {
            override fun onCancel() {
                listener.invoke(false, "")
            }

            override fun onResult(result: MutableList<LocalMedia?>) {
                if (result.size > 0) {
                    listener.invoke(true, result[0]!!.getFilePath())
                }
            }
        })
}

/**
 * selects marks earlier choices as already selected, so a repeated call restores them. maxnum caps
 * images, while videos are limited to one of 3 to 120 seconds, and type is passed straight to
 * openGallery as the mime filter.
 */
fun Activity.openGallery(
    selects: MutableList<LocalMedia>,
    maxnum: Int,
    type:Int,
    listener: (Boolean, MutableList<LocalMedia?>) -> Unit
) {
    PictureSelector.create(this)
        .openGallery(type)
        .theme(R.style.PictureCusotmStyle)
        .imageEngine(GlideEngine.createGlideEngine())
        .selectionMode(PictureConfig.MULTIPLE)
        .isPageStrategy(true)
        .isSingleDirectReturn(false)
        .isCamera(true)
        .isZoomAnim(true)
        .maxSelectNum(maxnum)
        .maxVideoSelectNum(1)
        .videoMinSecond(3)
        .videoMaxSecond(120)
        .imageSpanCount(4)
        .openClickSound(false)
        .selectionData(selects)
        .isPreviewEggs(true)
        .isGif(false)
        .isPreviewImage(true)
        .isPreviewVideo(true)
        .isEnablePreviewAudio(false)
        .enableCrop(false)
        .isCompress(true)
        .minimumCompressSize(1024)
        .videoQuality(0)
        .compressQuality(50)
        .synOrAsy(false)
        .isReturnEmpty(true)
        .isAndroidQTransform(true)
        .isOriginalImageControl(false)
        .setButtonFeatures(CustomCameraType.BUTTON_STATE_BOTH)
        .setLanguage(0)
        .isWithVideoImage(false)
        .isMaxSelectEnabledMask(true)
        .isAutomaticTitleRecyclerTop(true)
        .queryMimeTypeConditions(
            PictureMimeType.ofJPEG(),
            PictureMimeType.ofBMP(),
            PictureMimeType.ofPNG(),
            PictureMimeType.ofMP4(),
            PictureMimeType.ofAVI(),
            PictureMimeType.of3GP()
        )
        .forResult(object : OnResultCallbackListener<LocalMedia?> {
            override fun onCancel() {
                listener.invoke(false, ArrayList())
            }

            override fun onResult(result: MutableList<LocalMedia?>) {
                // The list goes out unchanged and may be empty; callers resolve each file with
                // getFilePath.
                listener.invoke(true, result)
            }
        })
}


/**
 * position is the index in result of the item shown first.
 */
fun Activity.previewImg(position: Int, result: List<LocalMedia>) {
    PictureSelector.create(this) //必须需要传Activity
        .themeStyle(R.style.PictureCusotmStyle)
        .isNotPreviewDownload(true) //预览图片长按是否可以下载
        .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
        .openExternalPreview(position, result)
}

fun Activity.previewVideo(video_path: String) {
    PictureSelector.create(this) //必须需要传Activity
        .externalPictureVideo(video_path)
}

/**
 * Exceptions from setDataSource propagate, since that try has only a finally. Failures while
 * writing the file are caught and logged, and the function then returns null.
 */
@Throws(IOException::class)
fun Activity.getFirstframe(path: String): String? {
    /**
     * 获取第一帧图片
     */
    val retriever = MediaMetadataRetriever()
    if (!File(path).exists()) {
        Toast.makeText(this, "文件不存在", Toast.LENGTH_SHORT).show()
        return null
    }
    var filepath: String? = null
    val frameAtTime = try {
        retriever.setDataSource(path)
        // The time is in microseconds, and with the default option the result is the sync frame
        // nearest to the start.
        retriever.getFrameAtTime(0)
    } finally {
        // The bitmap is a separate object and stays usable after release, so the retriever is freed
        // before the file write, also when the file cannot be read.
        retriever.release() // 释放资源
    }
    if (frameAtTime != null) {
        //frameAtTime  获取到的bitmap这里为第一帧的图片

        //在手机SD卡上创建一个文件夹目录
        if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
            frameAtTime.recycle()
            return null
        }
        val fos: FileOutputStream
        try {
            val calendar = GregorianCalendar()
            val format = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
            // The pattern gives 14 digits, from year down to second. Two calls within the same
            // second get the same name, and the second write overwrites the first file.
            val file_name = format.format(calendar.time)
            val pic_dir2 = Environment.getExternalStorageDirectory().absolutePath + "/framePicture/"
            val file2 = File(pic_dir2)
            if (!file2.exists()) {
                //创建文件夹
                val mkdirs = file2.mkdirs()
                Log.e("TAG", "创建: $mkdirs")
            }
            val shot_file = File(pic_dir2, "$file_name.jpg")
            fos = FileOutputStream(shot_file)
            // use closes the stream also when the write fails.
            fos.use {
                // Quality 100 is the highest JPEG quality, so the frame is kept as close to
                // lossless as JPEG allows.
                frameAtTime.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
            }
            // Assigned only after a successful write, so any exception above leaves filepath null.
            filepath = shot_file.path
        } catch (e: Exception) {
            Log.e("TAG", "Exception: " + e.message)
            e.printStackTrace()
        }
    } else {
        // A null frame, for example from a file with no video track, ends with a toast and a null
        // return.
        Toast.makeText(this, "获取视频缩略图失败", Toast.LENGTH_SHORT).show()
    }
    return filepath
}


/**
 *
 * If you get the real path of the picture, it may be empty due to being in asynchronous mode. You can
 * use this method to accommodate different situations to get the address of the physical file
 *
 * @return Picture physical path
 */
fun LocalMedia.getFilePath(): String {
    // Checks in priority order: crop output, compressed file, Android Q copy, original, real path,
    // then path. The first, second and fourth need both their flag and a non-empty value. Example:
    // an item that was both cropped and compressed returns cutPath, because the crop is checked
    // first.
    return if (isCut && !cutPath.isNullOrEmpty()) {
        this.cutPath
    } else if (isCompressed && !compressPath.isNullOrEmpty()) {
        this.compressPath
    } else if (!androidQToPath.isNullOrEmpty()) {
        this.androidQToPath
    } else if (isOriginal && !originalPath.isNullOrEmpty()) {
        this.originalPath
    } else if (!realPath.isNullOrEmpty()) this.realPath else this.path
}
