/*
 * Runs a rich-text editor screen where the user formats text, inserts uploaded images and sends
 * the result as HTML to a room. Toolbar buttons wired in onViewCreated call the Editor view
 * directly. saveContent removes blank text blocks, then hands the HTML, room id and the optional
 * replyMsg argument to the view model, and goes back on success. Picked images pass through
 * onActivityResult with request code 100, may be resized, are uploaded to a URL from the current
 * session, and the returned link is inserted into the editor on the UI thread. The view model and
 * loading dialog are created in onViewCreated and must exist before any save or upload; upload
 * subscriptions are cleared when the view is destroyed.
 */
package cu.todus.android.ui.markDownEditor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.github.irshulx.Editor
import com.github.irshulx.models.EditorTextStyle
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.AlbumFile
import com.yanzhenjie.album.api.widget.Widget
import cu.todus.android.R
import cu.todus.android.db.pojo.content.PublicationContent
import cu.todus.android.rest.model.response.FileResponse
import dagger.android.support.AndroidSupportInjection
import java.io.File
import java.net.URL
import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import unnamed.DialogHelper
import unnamed.FileUploader
import unnamed.ImageResizer
import unnamed.Logger
import unnamed.MapViewModelFactory
import unnamed.MarkDownViewModel
import unnamed.TimeFormatter
import unnamed.ToDusAuth
import unnamed.ViewIds

class MarkDownEditorFragment: Fragment() {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory
    /**
     * Created from the injected factory in onViewCreated, so it is unset until the view exists.
     */
    private lateinit var viewModel: MarkDownViewModel
    /**
     * A single non-cancelable dialog shared by every upload started in onActivityResult; each
     * upload dismisses it when it succeeds or fails.
     */
    private lateinit var loadingDialog: AlertDialog

    private val uploader = FileUploader()

    /**
     * Holds upload subscriptions so onDestroyView can stop their callbacks from touching a view
     * that is gone.
     */
    private val disposables = CompositeDisposable()

    /**
     * Looked up on every access, so it is null before onCreateView and after the view is
     * destroyed.
     */
    private val toolbar get() = view?.findViewById<Toolbar>(R.id.toolbar)

    /**
     * Read from the arguments on each access; onSaveInstanceState writes the current HTML back
     * under the same key, so a rebuilt view renders the text in progress.
     */
    private val content get() = arguments?.getString("content") ?: ""

    private val replyMessage get() = arguments?.getString("replyMsg")

    /**
     * Empty string when no room_id argument was given; it is passed on unchanged.
     */
    private val roomId get() = arguments?.getString("room_id") ?: ""

    private fun setupToolbar() {
        toolbar?.apply {
            title = context.getString(android.arch.convert.R.string.app_name)
            inflateMenu(R.menu.insert_md_editor_menu)
            setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
            navigationContentDescription = context.getString(R.string.navigate_up)

            // Only the save item acts, but every click is reported as handled.
            setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.save) {
                    saveContent(context)
                }
                true
            }

            setNavigationOnClickListener {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Walks the editor's children from last to first so removeViewAt does not shift the indices
     * still to be visited. An EditText holding only whitespace is removed; any other child,
     * whether a non-empty text block or an image, marks the content as non-empty. Example:
     * children [text "hi", blank text, image] become [text "hi", image] with isEmpty false.
     */
    private fun saveContent(context: Context) {
        val editor = requireView().findViewById<Editor>(ViewIds.editor)
        var isEmpty = true

        for (i in editor.childCount-1 downTo 0) {
            if(editor[i] is EditText){
                val text = (editor[i] as EditText).text.toString().trim().length
                if(text == 0) {
                    if(editor[i] is EditText)
                        editor.removeViewAt(i)
                    continue
                }
            }
            isEmpty = false
        }

        // When every block was blank nothing is sent and only a toast shows, though the blank
        // blocks have already been removed.
        if(isEmpty) {
            Toast.makeText(context, R.string.empty_body, Toast.LENGTH_LONG).show()
        } else {
            val roomId = roomId
            val html = requireView().findViewById<Editor>(ViewIds.editor).contentAsHTML
            // The error toast is posted through runOnUiThread so it appears on the main thread
            // whichever thread calls onError, and it is skipped when the fragment has no activity.
            viewModel.sendPublication(roomId, PublicationContent(html), replyMessage, onError = {
                activity?.runOnUiThread {
                    Toast.makeText(context, R.string.default_error, Toast.LENGTH_SHORT).show()
                }
            }, onSuccess = {
                findNavController().popBackStack()
            })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_mark_down_editor, container, false)
    }

    override fun onDestroyView() {
        // clear, unlike dispose, leaves the composite usable when the view is created again.
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Stores the current HTML in the arguments bundle rather than outState, so the content getter
     * returns it when the view is rebuilt.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        arguments?.let {
            val content = requireView().findViewById<Editor>(ViewIds.editor).contentAsHTML
            it.putString("content", content)
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Handles both real results and the ones pickImages builds for each selected file; only
     * request code 100 with a Uri starts an upload. An exception thrown while starting the upload
     * is caught and printed, so it never reaches the caller.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if(data != null)
                try {
                    if (context != null && data.data != null && requestCode == 100) {
                        val filePath = TimeFormatter.getPath(requireContext(), data.data!!)

                        // A Uri that cannot be turned into a path stops here with a toast, before
                        // the dialog is shown.
                        if (filePath == null) {
                            Toast.makeText(requireContext(), requireContext().getText(R.string.error_resolving_uri), Toast.LENGTH_SHORT)
                                .show()
                            return
                        }

                        loadingDialog.show()

                        // The upload runs on the io scheduler; the dialog is dismissed on success
                        // and on error, and the error toast is posted to the UI thread.
                        val disposable = uploadImage(File(filePath))
                            .subscribeOn(Schedulers.io())
                            .subscribe({
                                Logger.log("Upload end")
                                loadingDialog.dismiss()
                            }, { e -> Logger.logError(e); loadingDialog.dismiss()
                                activity?.runOnUiThread {
                                    Toast.makeText(requireContext(), requireContext().getText(R.string.default_error), Toast.LENGTH_SHORT).show()
                                }
                            })

                        disposable.addTo(disposables)
                    }
                } catch (e: Exception){
                    e.printStackTrace()
                }
        }
    }

    /**
     * Asks the current session's XMPP connection for upload URLs. With no session or no connection
     * it fails at once with a plain Exception, which ends in uploadImage's error path. The
     * encrypted flag is forwarded as the compressed parameter.
     */
    private fun requestUploadUrl(type: Int, size: Long, encrypted: Boolean = false): Single<FileResponse.FileResult> {
        val connection = ToDusAuth.getInstance().currentSession()
        return if(connection?.todusXmpp != null){
            connection.todusXmpp.uploadFile(fileType = type, fileSize = size, compressed = encrypted)
        } else{
            Single.error(Exception())
        }
    }

    /**
     * Returns its input unchanged; it maps the resizer's result so the Single stays typed as File.
     */
    private class IdentityFileMapper: Function<File, File> {
        override fun apply(t: File): File {
            return t
        }
    }

    // Images above the size limit are resized before upload
    private class LargeFileCompressor(private val file: File): Function<File, SingleSource<out File>> {
        override fun apply(t: File): SingleSource<out File> {
            // The size test reads the file given to the constructor; in uploadImage that is the
            // same file as t. Example: a 600000-byte image goes through ImageResizer.compress,
            // while a 400000-byte one is passed on unchanged.
            val shouldConvert = file.path.isNotEmpty() && (file.length() > 500000L)

            return if (shouldConvert) {
                ImageResizer.compress(file).map(IdentityFileMapper())
            } else {
                Single.just(t)
            }
        }
    }

    /**
     * Chains resizing, the URL request, the upload to response.put and the insertion. The upload's
     * items are ignored, and once it completes the Single yields response.get, which is inserted
     * into the editor on the UI thread. The final map produces Unit, which ignoreElement drops, so
     * callers see only completion or error.
     */
    private fun uploadImage(file: File): Completable {
        return Single.just(file)
            .flatMap(LargeFileCompressor(file))
            .flatMap { compressedFile ->
                requestUploadUrl(4, compressedFile.length())
                    .subscribeOn(Schedulers.io())
                    .flatMap { response ->
                        uploader.upload(URL(response.put), compressedFile, "")
                            .ignoreElements()
                            .toSingleDefault(response.get)
                    }.map {
                        val f = it
                        (context as Activity).runOnUiThread {
                            // The context is cast to Activity; insertImage is given null and the
                            // download link f.
                            requireView().findViewById<Editor>(ViewIds.editor).insertImage(null, f)
                        }
                    }
            }.ignoreElement()
    }

    private fun pickImages() {
        // Chooses the dark or light Album theme from the current night-mode flag.
        val widgetBuilder = if ((requireActivity().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            Widget.newDarkBuilder(requireContext())
        } else {
            Widget.newLightBuilder(requireContext())
        }
        val imageSelector = Album.image(this).multipleChoice()
        imageSelector.widget(widgetBuilder
            .title(R.string.selector_title)
            .statusBarColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark))
            .toolBarColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            .build()
        )
            .camera(false)
            .onResult(object: com.yanzhenjie.album.Action<ArrayList<AlbumFile>> {
                 // Each selected file becomes a separate result with request code 100, so every
                 // image gets its own upload and the same path handling.
                 override fun onAction(result: ArrayList<AlbumFile>) {
                     for (file in result) {
                         val data = Intent()
                         data.data = Uri.parse(file.path)
                         onActivityResult(100, Activity.RESULT_OK, data)
                     }
                }
            })
            .start()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModelFactory is set before any later
        // lifecycle step uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        viewModel = viewModelFactory.create(MarkDownViewModel::class.java)

        // Built once for each view; it must exist before onActivityResult calls show.
        loadingDialog = AlertDialog.Builder(requireContext()).setCancelable(false)
            .setMessage(R.string.pleaseWait)
            .create()

        // Each button looks the Editor up again at click time rather than holding a reference to
        // it.
        view.findViewById<TextView>(R.id.h1).setOnClickListener {
            requireView().findViewById<Editor>(ViewIds.editor).updateTextStyle(EditorTextStyle.H1)
        }
        view.findViewById<TextView>(R.id.h2).setOnClickListener {
            requireView().findViewById<Editor>(ViewIds.editor).updateTextStyle(EditorTextStyle.H2)
        }
        view.findViewById<TextView>(R.id.h3).setOnClickListener {
            requireView().findViewById<Editor>(ViewIds.editor).updateTextStyle(EditorTextStyle.H3)
        }
        view.findViewById<ImageButton>(R.id.bold).setOnClickListener {
            requireView().findViewById<Editor>(ViewIds.editor).updateTextStyle(EditorTextStyle.BOLD)
        }
        view.findViewById<ImageButton>(R.id.italic).setOnClickListener {
            requireView().findViewById<Editor>(ViewIds.editor).updateTextStyle(EditorTextStyle.ITALIC)
        }
        view.findViewById<ImageButton>(R.id.indent).setOnClickListener {
            requireView().findViewById<Editor>(ViewIds.editor).updateTextStyle(EditorTextStyle.INDENT)
        }
        view.findViewById<ImageButton>(R.id.outdent).setOnClickListener {
            requireView().findViewById<Editor>(ViewIds.editor).updateTextStyle(EditorTextStyle.OUTDENT)
        }
        view.findViewById<ImageButton>(R.id.bulleted).setOnClickListener {
            requireView().findViewById<Editor>(ViewIds.editor).insertList(false)
        }
        view.findViewById<ImageButton>(R.id.color).setOnClickListener {
            requireView().findViewById<Editor>(ViewIds.editor).updateTextColor("#FF3333")
        }
        view.findViewById<ImageButton>(R.id.numbered).setOnClickListener {
            requireView().findViewById<Editor>(ViewIds.editor).insertList(true)
        }
        view.findViewById<ImageButton>(R.id.link).setOnClickListener {
            requireView().findViewById<Editor>(ViewIds.editor).insertLink()
        }
        view.findViewById<ImageButton>(R.id.image).setOnClickListener {
            pickImages()
        }
        view.findViewById<ImageButton>(R.id.txtFormat).setOnClickListener {
            requireView().findViewById<Editor>(ViewIds.editor).insertDivider()
        }
        view.findViewById<ImageButton>(R.id.emoji).setOnClickListener {
            // clearAllContents runs only when DialogHelper calls the lambda it is given.
            DialogHelper.show(it.context) {
                requireView().findViewById<Editor>(ViewIds.editor).clearAllContents()
            }
        }
        view.findViewById<ImageButton>(R.id.blockquote).setOnClickListener {
            requireView().findViewById<Editor>(ViewIds.editor).updateTextStyle(EditorTextStyle.BLOCKQUOTE)
        }

        val content = this.content

        // Saved or passed-in HTML is rendered when present; otherwise the no-argument render is
        // used.
        if(content.isNotEmpty())
            requireView().findViewById<Editor>(ViewIds.editor).render(content)
        else
            requireView().findViewById<Editor>(ViewIds.editor).render()
    }
}
