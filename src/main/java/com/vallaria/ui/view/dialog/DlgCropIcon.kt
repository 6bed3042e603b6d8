/*
 * Lets the user crop a square desktop-shortcut icon from the image file named by the "learnBean"
 * argument, saves the result as a webp file and hands that file to a listener. initView decodes a
 * downsampled copy on a background thread, shows it, then posts makeDefault to place one centred
 * crop frame. doCropImage multiplies the frame by sampleSize to get original-pixel coordinates,
 * decodes only that region from the file and scales it to fit maxX×maxY. rotateBitmap, sampleSize
 * and cropView are written during loading and read when cropping, and isSaving blocks a second
 * crop while one is in progress.
 */
package com.vallaria.ui.view.dialog

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.opengl.GLES10
import android.os.Handler
import android.view.ViewGroup

import cn.calmebex.yoyolib.databinding.SdkYoyolibDialogCropIconViewBinding
import cn.calmebex.yoyolib.utils.PathConstant
import cn.calmebex.yoyolib.utils.YoyoFileUtils

import com.vallaria.ui.bean.LearnBean
import com.vallaria.ui.view.icrop.CropUtil
import com.vallaria.ui.view.icrop.HighlightView
import com.vallaria.ui.view.icrop.RotateBitmap
import com.vallaria.yoyobase.log.SLogUtils
import com.vallaria.yoyobase.utils.ThreadManager
import com.vallaria.yoyobase.utils.TimeDateUtils

import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.util.Date

/**
 * @Description:桌面快捷方式选择图标
 */
class DlgCropIcon : BaseDialogFragment() {

    private var mBinding: SdkYoyolibDialogCropIconViewBinding? = null

    private var mLearnBean: LearnBean? = null

    /**
     * Set by the caller: told of a cancel, or given the saved icon file just before the dialog
     * closes.
     */
    var mActionCropLinstener: ActionCropLinstener? = null

    /**
     * The downsampled bitmap on screen; decodeRegionCrop recycles it before decoding the crop
     * region.
     */
    private var rotateBitmap: RotateBitmap? = null

    /**
     * Null until doLoadCropImage finds exactly one frame; while null the confirm button does
     * nothing.
     */
    private var cropView: HighlightView? = null

    /**
     * With aspectX and aspectY both non-zero the frame keeps their ratio, so 1:1 gives a square; a
     * zero in either leaves the ratio free.
     */
    private var aspectX: Int = 1

    private var aspectY: Int = 1
    /**
     * Largest output size in pixels; a larger crop is scaled down to fit with its ratio kept.
     */
    private var maxX: Int = 1080
    private var maxY: Int = 1080

    private var handler: Handler = Handler()

    /**
     * Power of two used for the preview decode; getScaledCropRect uses it to turn frame
     * coordinates back into original-file pixels.
     */
    private var sampleSize = 1
    private var isSaving = false

    /**
     * SIZE_DEFAULT is used when the GL texture query returns 0; SIZE_LIMIT caps any larger
     * reported limit.
     */
    private val SIZE_DEFAULT = 2048
    private val SIZE_LIMIT = 4096

    override fun initView(container: ViewGroup) {
        mBinding = SdkYoyolibDialogCropIconViewBinding.inflate(layoutInflater, container, false)
        container.addView(mBinding!!.root)

        isCancelable = true

        val arg = arguments?.getSerializable("learnBean")
        if (arg is LearnBean) {
            mLearnBean = arg
        }

        SLogUtils.i("icon裁剪>> aspectX-> $aspectX,aspectY-> $aspectY")
        // Decoding runs off the main thread; the view is touched only inside runOnUiThread and the
        // posted handler block.
        ThreadManager.getExecutorService().execute {
            var bmp:Bitmap? = null
            val filePath = mLearnBean?.fileName ?: ""
            sampleSize = calculateBitmapSampleSize(filePath)
            // This full decode only acts as a null check; the bitmap shown comes from the sampled
            // decode below.
            val image: Bitmap? = BitmapFactory.decodeFile(mLearnBean?.fileName ?: "")
            if (image != null) {
                val options =
                    BitmapFactory.Options()
                options.inSampleSize = sampleSize
                bmp = BitmapFactory.decodeFile(mLearnBean?.fileName ?: "", options)
                rotateBitmap = RotateBitmap(bmp, 0)
            }
            activity?.runOnUiThread {
                SLogUtils.e("icon裁剪>> bmp->${image==null},rotateBitmap->${rotateBitmap==null} -- ${rotateBitmap?.width}  === ${rotateBitmap?.height}")
                if (rotateBitmap != null) {
                    mBinding?.cropImage?.setImageRotateBitmapResetBase(rotateBitmap!!, true)
                    // Centres the image only when setting it left the scale at 1.
                    if (mBinding?.cropImage?.scale == 1F) {
                        mBinding?.cropImage?.center()
                    }
                }
            }
            // Posted after the runOnUiThread block; if both reach the same main looper, the image
            // is set before makeDefault reads the view's matrix.
            doLoadCropImage()
        }
        mBinding?.cancelBtn?.setOnClickListener {
            mActionCropLinstener?.onEventDismiss()
            dismissAllowingStateLoss()
        }
        mBinding?.sureBtn?.setOnClickListener {
            doCropImage()
        }
    }

    /**
     * Example: a 1000×800 preview gives 640 = 800*4/5; with the 1:1 ratio it stays 640×640, at x =
     * (1000-640)/2 = 180 and y = (800-640)/2 = 80. At 16:9 the height would be 640*9/16 = 360.
     */
    private fun makeDefault() {
        if (rotateBitmap == null) {
            return
        }
        val mHighlightView = HighlightView(mBinding?.cropImage ?: return)
        val width = rotateBitmap?.width ?: 0
        val height = rotateBitmap?.height ?: 0
        val imageRect = Rect(0, 0, width, height)

        // Make the default size about 4/5 of the width or height
        var cropWidth = Math.min(width, height) * 4 / 5 // 裁剪正方形
        @Suppress("SuspiciousNameCombination")
        var cropHeight = cropWidth // 裁剪正方形

        // The wider side of the ratio keeps the 4/5 length and the other side is shortened.
        if (aspectX != 0 && aspectY != 0) {
            if (aspectX > aspectY) {
                cropHeight = cropWidth * aspectY / aspectX
            } else {
                cropWidth = cropWidth * aspectX / aspectY
            }
        }

        SLogUtils.e("icon裁剪 >> cropWidth ->$cropWidth ,cropHeight ->$cropHeight")
        SLogUtils.e("icon裁剪 >> aspectX ->$aspectX ,aspectY ->$aspectY")

        val x = (width - cropWidth) / 2
        val y = (height - cropHeight) / 2
        val cropRect = RectF(x.toFloat(), y.toFloat(), (x + cropWidth).toFloat(), (y + cropHeight).toFloat())
        mHighlightView.setup(
            mBinding?.cropImage?.unrotatedMatrix,
            imageRect,
            cropRect,
            aspectX != 0 && aspectY != 0
        )
        mBinding?.cropImage?.add(mHighlightView)
    }

    private fun doLoadCropImage() {
        // An exception from makeDefault is only printed, so the view is still invalidated.
        handler.post {
            try {
                makeDefault()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            mBinding?.cropImage?.let {
                it.invalidate()
                // cropView is taken only when exactly one frame exists; with zero or several it
                // stays as it was.
                if ((it.highlightViews?.size ?: 0) == 1) {
                    cropView = it.highlightViews[0]
                    cropView?.setFocus(true)
                }
            }
        }
    }

    private fun doCropImage() {
        val now = Date().time
        val hv = cropView
        // isSaving goes back to false only on failure; on success the dialog closes with it still
        // true.
        if (hv == null || isSaving) {
            return
        }
        isSaving = true
        val r: Rect? = hv.getScaledCropRect(sampleSize)
        if (null == r) {
            isSaving = false
            return
        }
        val width = r.width()
        val height = r.height()
        var outWidth = width
        var outHeight = height
        // Example: a 2000×1000 crop with a 1080 limit has ratio 2.0, which is not below 1.0, so it
        // becomes 1080×(1080/2+0.5) = 1080×540. A 1000×2000 crop (ratio 0.5) becomes 540×1080.
        if (maxX > 0 && maxY > 0 && (width > maxX || height > maxY)) {
            val ratio = width.toFloat() / height.toFloat()
            if (maxX.toFloat() / maxY > ratio) {
                outHeight = maxY
                outWidth = (maxY * ratio + .5f).toInt()
            } else {
                outWidth = maxX
                outHeight = (maxX / ratio + .5f).toInt()
            }
        }
        var croppedImage: Bitmap? = null
        try {
            croppedImage = decodeRegionCrop(r, outWidth, outHeight)
        } catch (e: Exception) {
            isSaving = false
            return
        }
        if (croppedImage == null) {
            isSaving = false
        }
        // Puts the cropped bitmap on screen and removes the frame, so the preview shows the
        // result.
        if (croppedImage != null) {
            mBinding?.cropImage?.setImageRotateBitmapResetBase(
                RotateBitmap(croppedImage, 0), true
            )
            mBinding?.cropImage?.center()
            mBinding?.cropImage?.highlightViews?.clear()
        }

        if (croppedImage != null) {
            // Adding a timestamp to the sku means crops taken in different seconds get different
            // file names.
            val file = File(
                PathConstant.pathShortCuts,
                "${mLearnBean?.sku}_${TimeDateUtils.getInstance().formatYmdhms("yyyyMMddHHmmss")}.webp"
            )
            YoyoFileUtils.saveBitmapFile(croppedImage, file)
            SLogUtils.e("icon裁剪>> 保存数据bmp->${croppedImage.height} - ${croppedImage.width}")
            SLogUtils.e("icon裁剪>> 保存数据图片->${file.absoluteFile},耗时${(Date().time) - now}ms")
            mActionCropLinstener?.onEventCropImage(file)
            dismissAllowingStateLoss()
        }
    }

    /**
     * rect is in original-file pixels, so only that region is decoded from the file rather than
     * the whole image.
     */
    private fun decodeRegionCrop(rect: Rect, outWidth: Int, outHeight: Int): Bitmap? {
        // Release memory now
        clearImageView()

        var croppedImage: Bitmap? = null
        var mDecoder: BitmapRegionDecoder? = null
        val filePath = mLearnBean?.fileName ?: ""
        val `is`: InputStream = try {
            FileInputStream(filePath)
        } catch (e: Exception) {
            SLogUtils.e("icon裁剪>> image: ${e.message}")
            // A file that cannot be opened returns null, and doCropImage then clears isSaving.
            return null
        }
        try {
            mDecoder = BitmapRegionDecoder.newInstance(`is`, false)
            croppedImage = mDecoder?.decodeRegion(rect, BitmapFactory.Options())
            // The crop is only scaled down, never up; the scaled copy is created with filtering
            // on.
            if (croppedImage != null && (rect.width() > outWidth || rect.height() > outHeight)) {
                val matrix = Matrix()
                matrix.postScale(
                    outWidth.toFloat() / rect.width(),
                    outHeight.toFloat() / rect.height()
                )
                croppedImage = Bitmap.createBitmap(
                    croppedImage,
                    0,
                    0,
                    croppedImage.width,
                    croppedImage.height,
                    matrix,
                    true
                )
            }
        } catch (e: Exception) {
            SLogUtils.e("icon裁剪>> image: ${e.message}")
        } finally {
            // Runs on success and on failure, so the decoder and stream are always released.
            mDecoder?.recycle()
            CropUtil.closeSilently(`is`)
        }

        return croppedImage
    }

    private fun clearImageView() {
        mBinding?.cropImage?.clear()
        rotateBitmap?.recycle()
        System.gc()
    }

    /**
     * Example: a 5000×3000 image with a 2048 limit tries 1 (5000), then 2 (2500), then 4
     * (1250×750), and returns 4.
     */
    private fun calculateBitmapSampleSize(path: String): Int {
        try {
            val options = BitmapFactory.Options()
            // Only the image size is read; no pixels are allocated.
            options.inJustDecodeBounds = true
            var `is`: InputStream? = null
            `is` = FileInputStream(path)
            try {
                BitmapFactory.decodeStream(`is`, null, options) // Just get image size
            } finally {
                CropUtil.closeSilently(`is`)
            }
            val maxSize = getMaxImageSize()
            var sampleSize = 1
            while (options.outHeight / sampleSize > maxSize || options.outWidth / sampleSize > maxSize) {
                sampleSize = sampleSize shl 1
            }
            return sampleSize
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 1
    }

    private fun getMaxImageSize(): Int {
        // A result of 0 is treated as no limit known and replaced by SIZE_DEFAULT.
        val textureLimit = getMaxTextureSize()
        return if (textureLimit == 0) {
            SIZE_DEFAULT
        } else {
            Math.min(textureLimit, SIZE_LIMIT)
        }
    }

    private fun getMaxTextureSize(): Int {
        // The OpenGL texture size is the maximum size that can be drawn in an ImageView
        val maxSize = IntArray(1)
        // Reads the largest texture edge into maxSize[0]; the array starts at 0, so 0 comes back
        // if nothing is written.
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxSize, 0)
        return maxSize[0]
    }

    interface ActionCropLinstener {

        fun onEventDismiss()

        fun onEventCropImage(file: File)
    }
}
