/*
 * Scans barcodes with the camera and handles the first scanned text that parses as a Charge with a
 * pay method type by navigating to the generator screen with that raw text. onViewCreated sets the
 * decoder, installs a continuous callback and starts the camera once permission is held. onPause
 * and onResume then pause and resume the same scanner view in step with the fragment lifecycle.
 */
package cu.todus.android.ui.wallet.qr

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.zxing.BarcodeFormat
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import cu.todus.android.R
import cu.todus.android.wallet.model.Charge
import javax.inject.Inject
import timber.log.Timber
import unnamed.BaseFragment
import unnamed.Permissions
import unnamed.ToDusAuth
import unnamed.ViewIds

class QrPayReadFragment : BaseFragment() {

    /**
     * Logger tagged with this class's simple name, used by the scan callback when a scanned text
     * is rejected.
     */
    val logger = Timber.tag(QrPayReadFragment::class.java.simpleName)

    @Inject
    lateinit var toDusAuth: ToDusAuth

    companion object {}

    override val layoutId = R.layout.fragment_qr_pay_read


    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onPause() {
        // Stops the camera before the superclass pause so the scanner is not left running while
        // the fragment is hidden.
        requireView().findViewById<DecoratedBarcodeView>(ViewIds.barcodeView).pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<DecoratedBarcodeView>(ViewIds.barcodeView).resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only these two symbologies are handed to the decoder factory; other barcode types are
        // not decoded.
        val formats = listOf(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_39)

        requireView().findViewById<DecoratedBarcodeView>(ViewIds.barcodeView).let {
            it.barcodeView.decoderFactory = DefaultDecoderFactory(formats)
        }

        requireView().findViewById<DecoratedBarcodeView>(ViewIds.barcodeView).decodeContinuous(
            object : BarcodeCallback {
                // Kept across callbacks because decodeContinuous keeps reporting the same code for
                // as long as it stays in view.
                var lastText = ""
                override fun barcodeResult(result: BarcodeResult?) {
                    // A null result maps to the empty string, which equals the initial lastText
                    // and so returns early.
                    val newText = result?.text ?: ""

                    if (lastText == newText) return

                    // Prevent duplicate scans
                    lastText = newText

                    // lastText is updated before parsing, so a text that fails shows its snackbar
                    // once and is not parsed again until a different text has been scanned in
                    // between.
                    try {
                        val charge: Charge = Gson().fromJson(lastText, Charge::class.java)
                        // Valid JSON with no pay method type is rejected through the same
                        // exception type the handler below catches, so it gets the same message.
                        if (charge.payMethod?.type == null) throw JsonParseException("Charge has no pay method")
                        // Passes the raw scanned string rather than the parsed object, so the
                        // destination reads the Charge from that text.
                        findNavController().navigate(R.id.action_qrPayScanner_to_qrPayGenerator,
                            bundleOf("ARG_PAY_CHARGE" to lastText))

                    }catch (e: IllegalArgumentException){
                        // Both handlers log the error and show the same short snackbar anchored on
                        // the scanner view.
                        logger.e(e)
                        Snackbar.make(requireView().findViewById<DecoratedBarcodeView>(ViewIds.barcodeView),
                            getString(R.string.hola_invalid_link),
                            Snackbar.LENGTH_SHORT).show()
                    }catch (e: JsonParseException){
                        logger.e(e)
                        Snackbar.make(requireView().findViewById<DecoratedBarcodeView>(ViewIds.barcodeView),
                            getString(R.string.hola_invalid_link),
                            Snackbar.LENGTH_SHORT).show()
                    }
                }

                override fun possibleResultPoints(resultPoints: List<ResultPoint>) {}
            })

        // With the camera permission already held, scanning starts at once; otherwise it starts
        // only after a grant, and a denial pops this screen off the back stack.
        if (Permissions.isGranted(requireContext(), Manifest.permission.CAMERA)) {
            requireView().findViewById<DecoratedBarcodeView>(ViewIds.barcodeView).resume()
        } else {
            Permissions.with(this)
                .request(Manifest.permission.CAMERA)
                .rationale(getString(R.string.request_camera_rationale))
                .onGranted {
                    requireView().findViewById<DecoratedBarcodeView>(ViewIds.barcodeView).resume()
                }
                .onDenied {
                    findNavController().popBackStack()
                }
                .execute()
        }
    }
}
