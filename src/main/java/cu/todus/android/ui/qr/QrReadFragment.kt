/*
 * Reads QR and CODE_39 barcodes from the camera and routes each decoded text by its content. A URL
 * reopens MainActivity with ACTION_VIEW. Charge JSON navigates to the pay-charge screen, passing
 * the raw text. A user link is parsed by QrParser and handed to UrlLauncher, and then this screen
 * is popped. Anything else shows a snackbar. Decoding starts only once the camera permission is
 * granted, and it follows the fragment's pause and resume. ScanResultListener ignores a repeat of
 * the same text for six seconds.
 */
package cu.todus.android.ui.qr

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import cu.todus.android.R
import cu.todus.android.ui.MainActivity
import cu.todus.android.wallet.model.Charge
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject
import unnamed.BaseFragment
import unnamed.Permissions
import unnamed.QrParser
import unnamed.ToDusAuth
import unnamed.UrlChecker
import unnamed.UrlLauncher

class QrReadFragment : BaseFragment() {

    @Inject lateinit var toDusAuth: ToDusAuth
    
    private val logger = Timber.tag(QrReadFragment::class.java.simpleName)

    override val layoutId: Int = R.layout.fragment_qr_read

    /**
     * True when QrParser yields a non-null result; any exception is logged and counted as not a
     * user link.
     */
    private fun isUserLink(text: String): Boolean {
        return try {
            QrParser.parse(text) != null
        } catch (e: Exception) {
            logger.e(e)
            false
        }
    }

    /**
     * Malformed JSON throws here and counts as "not a charge"; Gson returns null for empty input,
     * and JSON without a pay method leaves it null, which also yield false.
     */
    private fun isChargeJson(text: String): Boolean {
        return try {
            Gson().fromJson(text, Charge::class.java)?.payMethod?.type != null
        } catch (e: Exception) {
            logger.e(e)
            false
        }
    }

    /**
     * decodeContinuous calls barcodeResult for every decode, so lastResult suppresses repeated
     * frames showing the same code.
     */
    inner class ScanResultListener : BarcodeCallback {
        private var lastResult: String = ""
        override fun barcodeResult(result: BarcodeResult?) {
            // A null result becomes empty text, which matches the initial lastResult and so is
            // ignored until some other code has been seen.
            val text = result?.text ?: ""
            if (lastResult == text) return
            lastResult = text
            // Let the same code be handled again after a while
            lifecycleScope.launch {
                // Clears only if no newer code replaced it. For example, if A is scanned and then
                // B within six seconds, A's timer finds B stored and leaves it alone.
                delay(6000)
                if (lastResult == text) lastResult = ""
            }
            // Order matters: a URL is never tested as a charge, and a charge is never tested as a
            // user link.
            if (UrlChecker.isUrl(lastResult)) {
                val intent = Intent(context, MainActivity::class.java)
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(lastResult)
                startActivity(intent)
            } else if (isChargeJson(lastResult)) {
                findNavController()
                    .navigate(
                    R.id.action_global_payChargeFragment,
                    bundleOf("ARG_PAY_CHARGE" to lastResult)
                )
            } else if (isUserLink(lastResult)) {
                // The !! relies on isUserLink having just returned non-null for the same text;
                // null parts are passed on as empty strings.
                val w = QrParser.parse(lastResult)
                UrlLauncher.launch(
                    requireContext(),
                    w!!.first.orEmpty(),
                    w.second.orEmpty(),
                    w.third.orEmpty()
                )
                // Popping after the launch removes the scanner from the back stack.
                findNavController().popBackStack()
            } else {
                Snackbar.make(requireView().findViewById<DecoratedBarcodeView>(R.id.barcodeView), getString(R.string.qr_not_recognized), Snackbar.LENGTH_SHORT).show()
            }
        }

        override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>?) {}

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        // Camera decoding is paused before the fragment pauses and restarted in onResume.
        requireView().findViewById<DecoratedBarcodeView>(R.id.barcodeView).pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<DecoratedBarcodeView>(R.id.barcodeView).resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val formats = listOf(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_39)
        // The decoder tries only these two formats.
        requireView().findViewById<DecoratedBarcodeView>(R.id.barcodeView).barcodeView.decoderFactory = DefaultDecoderFactory(formats)
        requireView().findViewById<DecoratedBarcodeView>(R.id.barcodeView).decodeContinuous(ScanResultListener())

        // resume() starts the preview and decoding; without the permission the request runs, and a
        // denial leaves the screen.
        if (Permissions.isGranted(requireContext(), Manifest.permission.CAMERA)) {
            requireView().findViewById<DecoratedBarcodeView>(R.id.barcodeView).resume()
        } else {
            Permissions.with(this)
                .request(Manifest.permission.CAMERA)
                .rationale(getString(R.string.qr_camera_rationale))
                .onGranted {
                    requireView().findViewById<DecoratedBarcodeView>(R.id.barcodeView).resume()
                }
                .onDenied {
                    findNavController().popBackStack()
                }
                .execute()
        }
    }
}
