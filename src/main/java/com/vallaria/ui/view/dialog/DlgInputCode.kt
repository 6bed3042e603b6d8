/*
 * Activation dialog that sends the typed code to a listener and, when scan activation is enabled
 * in ScBaseConfig, asks the cloud for a QR code and draws it locally with ZXing. The input and
 * button are built in initView, and updateQrCode fills the QR image asynchronously. Network
 * callbacks can arrive on any thread, so UI updates go through runOnUiThread.
 */
package com.vallaria.ui.view.dialog

import android.graphics.Bitmap
import android.graphics.Color
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

import cn.calmebex.yoyolib.libs.bean.request.ActivateRequest
import cn.calmebex.yoyolib.libs.callback.HttpCallbackListener
import cn.calmebex.yoyolib.libs.utils.YoyoClient

import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.vallaria.ui.bean.dto.QrCodeActivateInfoDto
import com.vallaria.yoyobase.utils.ext.gone
import com.vallaria.yoyobase.utils.ext.setOnDebouncedClickListener
import com.vallaria.yoyobase.utils.ext.shortWarningToast
import com.vallaria.yoyodata.bean.response.Reply
import com.vallaria.yoyodata.utils.ScBaseConfig
import com.vallaria.yoyonet.bean.info.ErrorInfo

/**
 * 输入激活码激活；开启扫码激活时同时显示激活二维码
 */
class DlgInputCode : BaseDialogFragment() {

    /**
     * Nullable, so a dialog shown without setListener still works and simply reports nothing.
     */
    private var listener: ActionActivateListener? = null
    /**
     * Kept as a field so the asynchronous QR callback can reach the image view created in
     * initView.
     */
    private var qrCodeView: ImageView? = null

    fun setListener(listener: ActionActivateListener) {
        this.listener = listener
    }

    override fun initView(container: ViewGroup) {
        val context = container.context
        val codeEdit = EditText(context).apply { hint = "请输入激活码" }
        val qrCode = ImageView(context)
        qrCodeView = qrCode
        val activate = Button(context).apply { text = "激活" }
        // The trimmed code is passed on even when it is empty, and the dialog closes right away
        // whatever the activation result is.
        activate.setOnDebouncedClickListener {
            listener?.onEventActivateCode(codeEdit.text.toString().trim())
            // The state-loss variant avoids an exception if the click arrives after the fragment
            // state has been saved.
            dismissAllowingStateLoss()
        }
        container.addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 32, 32, 32)
            addView(codeEdit)
            addView(qrCode, LinearLayout.LayoutParams(QR_SIZE, QR_SIZE))
            addView(activate)
        })
        // With scan activation off, no request is made and the empty image is hidden.
        if (ScBaseConfig.isOpenScanCodeActivation) {
            updateQrCode()
        } else {
            qrCode.gone()
        }
    }

    /**
     * 向云端申请新的激活二维码并显示
     */
    fun updateQrCode() {
        YoyoClient.newInstance().createQrCodeActivate(ActivateRequest(), object : HttpCallbackListener<QrCodeActivateInfoDto> {
            override fun onEventActivitySuccess(data: Reply<QrCodeActivateInfoDto>?) {
                // A null reply, null data or empty code all collapse to "", which returns quietly
                // without any message.
                val content = data?.data?.qrCode.orEmpty()
                if (content.isEmpty()) return
                // The bitmap is encoded on the callback thread, so only setting it touches the
                // main thread.
                val bitmap = encode(content)
                activity?.runOnUiThread {
                    qrCodeView?.setImageBitmap(bitmap)
                    // The listener is told only after the image has been set, which is what its
                    // documentation means by the QR code being shown.
                    listener?.onEventActivateCodeSuccess()
                }
            }

            override fun onEventActivityFailure(errorInfo: Reply<ErrorInfo>?) {
                activity?.runOnUiThread { (errorInfo?.message ?: "二维码获取失败").shortWarningToast(textSize = 28) }
            }
        })
    }

    private fun encode(content: String): Bitmap {
        // The QR matrix is requested at exactly QR_SIZE by QR_SIZE, so the loop below maps one
        // module cell per pixel with no scaling.
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE)
        // RGB_565 has no alpha channel, which is enough for a black-and-white image and uses half
        // the memory of ARGB_8888.
        val bitmap = Bitmap.createBitmap(QR_SIZE, QR_SIZE, Bitmap.Config.RGB_565)
        // 300 by 300 gives 90,000 setPixel calls per QR code.
        for (x in 0 until QR_SIZE) {
            for (y in 0 until QR_SIZE) {
                bitmap.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
            }
        }
        return bitmap
    }

    interface ActionActivateListener {
        fun onEventActivateCode(code: String)

        /**
         * 二维码已显示，等待扫码激活
         */
        fun onEventActivateCodeSuccess()
    }

    companion object {
        /**
         * Used both as the bitmap size and as the image view's layout size in pixels, so the image
         * is shown without scaling.
         */
        private const val QR_SIZE = 300
    }
}
