/*
 * A text-editing screen, configured entirely by its arguments bundle, that sends the entered text
 * to one of several TextEditViewModel operations. Builder.toBundle writes values under the
 * companion's keys, and the private getters read them back, falling back to defaults when
 * arguments are absent. onViewCreated creates the view model, fills the toolbar and edit field,
 * shows the keyboard and wires the emoji, save and cancel controls. Save dispatches on the integer
 * action code to a submit method, which passes non-blank text and a loading controller to the view
 * model and pops the back stack in its completion callback.
 */
package cu.todus.android.ui.common.text

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.vanniktech.emoji.EmojiEditText
import com.vanniktech.emoji.EmojiPopup
import cu.todus.android.R
import javax.inject.Inject
import unnamed.BaseFragment
import unnamed.DialogHelper
import unnamed.MapViewModelFactory
import unnamed.TextEditViewModel
import unnamed.ViewIds
import com.vanniktech.emoji.listeners.OnEmojiPopupDismissListener
import com.vanniktech.emoji.listeners.OnEmojiPopupShownListener
import timber.log.Timber

class TextEditFragment : BaseFragment(),
    OnEmojiPopupShownListener, OnEmojiPopupDismissListener {

    /**
     * Must be injected before onViewCreated, because the view model is created from it there.
     */
    @Inject lateinit var viewModelFactory: MapViewModelFactory
    /**
     * Assigned only in onViewCreated, so the submit methods depend on that having run first.
     */
    private lateinit var viewModel: TextEditViewModel
    /**
     * Stays null until initEmojiPopup runs at the end of onViewCreated.
     */
    private var emojiPopup: EmojiPopup? = null

    init {
        // Timber applies a tag set this way only to the next log call on the calling thread.
        Timber.tag(this::class.java.simpleName)
    }

    override val layoutId: Int = R.layout.fragment_tdns_text_edit

    /**
     * Bundle.getInt returns 0 for a missing key, so -1 comes back only when arguments are null;
     * either value matches no branch in submitText.
     */
    private fun getAction(): Int = arguments?.getInt(ACTION) ?: -1

    private fun getActionCancelText(): String = arguments?.getString(ACTION_CANCEL_TEXT) ?: ""

    /**
     * A missing key also yields 0 here, which setupEditText treats the same as -1: no length
     * filter.
     */
    private fun getMaxLength(): Int = arguments?.getInt(MAX_LENGTH) ?: -1

    private fun getActionSaveText(): String = arguments?.getString(ACTION_SAVE_TEXT) ?: ""

    private fun isSingleLine(): Boolean = arguments?.getBoolean(SINGLE_LINE) ?: false

    private fun getText(): String = arguments?.getString(TEXT) ?: ""

    private fun getTextHint(): String = arguments?.getString(TEXT_HINT) ?: ""

    private fun getTitle(): String = arguments?.getString(TITLE) ?: ""

    private fun getRoomId(): String = arguments?.getString(ROOM_ID) ?: ""

    /**
     * Hiding the keyboard before popping keeps the soft keyboard from staying open over the
     * previous destination.
     */
    private fun navigateBack() {
        hideKeyboard(view)
        findNavController().popBackStack()
    }

    private fun initEmojiPopup(view: View) {
        // The popup attaches to the fragment's root view and reports shown and dismissed events
        // back to this fragment, which swaps the emoji button icon.
        emojiPopup = EmojiPopup.Builder.fromRootView(view)
            .setOnEmojiPopupShownListener(this)
            .setOnEmojiPopupDismissListener(this)
            .build(requireView().findViewById(ViewIds.editText))
    }

    private fun setupToolbar() {
        // If the view is gone or the layout has no such toolbar, the title and close icon are
        // simply not set.
        view?.findViewById<Toolbar>(R.id.appbar_tdns_text)?.let {
            it.title = getTitle()
            it.setNavigationIcon(R.drawable.ic_annon_close)
            it.setNavigationOnClickListener {
                hideKeyboard(view)
                findNavController().popBackStack()
            }
        }
    }

    private fun setupEditText() {
        val editText = requireView().findViewById<EmojiEditText>(ViewIds.editText)
        editText.setText(getText())
        editText.hint = getTextHint()
        editText.setSingleLine(isSingleLine())
        // For example, maxLength 140 installs a single LengthFilter that caps input at 140
        // characters; 0 or -1 leaves the field's existing filters as they are.
        if (getMaxLength() > 0) {
            val filterArray = arrayOfNulls<InputFilter>(1)
            filterArray[0] = InputFilter.LengthFilter(getMaxLength())
            // Assigning the array replaces every filter already on the field rather than adding to
            // them.
            editText.filters = filterArray
        }
        // Blank labels keep the button text from the layout, so a caller overrides a label only by
        // supplying visible text.
        if (!getActionSaveText().isBlank()) {
            val button = requireView().findViewById<MaterialButton>(ViewIds.actionSave)
            button.text = getActionSaveText()
        }
        if (!getActionCancelText().isBlank()) {
            val button = requireView().findViewById<MaterialButton>(ViewIds.actionCancel)
            button.text = getActionCancelText()
        }
    }

    private fun submitText() {
        hideKeyboard(view)
        // Action codes are passed in through Builder.setAction
        when (getAction()) {
            // Each code sends the current field text to a single submit method; a code with no
            // branch, such as the default -1, does nothing beyond hiding the keyboard.
            106 -> submitReply(requireView().findViewById<EmojiEditText>(ViewIds.editText).text.toString())
            102 -> submitNote(requireView().findViewById<EmojiEditText>(ViewIds.editText).text.toString())
            103 -> submitForward(requireView().findViewById<EmojiEditText>(ViewIds.editText).text.toString())
            104 -> submitEdit(requireView().findViewById<EmojiEditText>(ViewIds.editText).text.toString())
            105 -> submitMessage(requireView().findViewById<EmojiEditText>(ViewIds.editText).text.toString())
            101 -> submitPlain(requireView().findViewById<EmojiEditText>(ViewIds.editText).text.toString())
        }
    }

    private fun submitMessage(text: String) {
        // Whitespace-only text is ignored, and the screen stays open with the keyboard already
        // hidden.
        if (!text.isBlank()) {
            viewModel.sendMessage(getRoomId(), text, DialogHelper.LoadingController(requireContext(), this)) {
                // The screen closes only when the view model invokes this completion callback.
                findNavController().popBackStack()
            }
        }
    }

    private fun submitReply(text: String) {
        if (!text.isBlank()) {
            viewModel.sendReply(getRoomId(), text, DialogHelper.LoadingController(requireContext(), this)) {
                findNavController().popBackStack()
            }
        }
    }

    private fun submitPlain(text: String) {
        if (!text.isBlank()) {
            // Unlike messages, replies, edits and forwards, plain text and notes are sent without
            // the room id.
            viewModel.sendPlain(text, DialogHelper.LoadingController(requireContext(), this)) {
                findNavController().popBackStack()
            }
        }
    }

    private fun submitEdit(text: String) {
        if (!text.isBlank()) {
            viewModel.editMessage(getRoomId(), text, DialogHelper.LoadingController(requireContext(), this)) {
                findNavController().popBackStack()
            }
        }
    }

    private fun submitForward(text: String) {
        if (!text.isBlank()) {
            viewModel.forwardMessage(getRoomId(), text, DialogHelper.LoadingController(requireContext(), this)) {
                findNavController().popBackStack()
            }
        }
    }

    private fun submitNote(text: String) {
        if (!text.isBlank()) {
            viewModel.saveNote(text, DialogHelper.LoadingController(requireContext(), this)) {
                findNavController().popBackStack()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = viewModelFactory.create(TextEditViewModel::class.java)
        setupToolbar()
        setupEditText()
        // The keyboard is requested right after the field is filled, so the user can start typing
        // at once.
        showKeyboard(requireView().findViewById(ViewIds.editText))
        requireView().findViewById<AppCompatImageView>(ViewIds.actionEmoji).setOnClickListener {
            // The safe call makes a tap do nothing while emojiPopup is still null.
            emojiPopup?.let { emojiPopup ->
                emojiPopup.toggle()
            }
        }
        requireView().findViewById<MaterialButton>(ViewIds.actionSave).setOnClickListener {
            submitText()
        }
        requireView().findViewById<MaterialButton>(ViewIds.actionCancel).setOnClickListener {
            navigateBack()
        }
        // The popup is built last, after every listener is in place, and it looks up the edit
        // field through requireView().
        initEmojiPopup(view)
    }

    override fun onEmojiPopupDismiss() {
        // Dismissing the popup restores the emoji icon, and showing it switches to the keyboard
        // icon, so the one button toggles between the two inputs.
        view?.findViewById<AppCompatImageView>(ViewIds.actionEmoji)?.setImageResource(R.drawable.ic_tdns_emoji)
    }

    override fun onEmojiPopupShown() {
        view?.findViewById<AppCompatImageView>(ViewIds.actionEmoji)?.setImageResource(R.drawable.ic_tdns_keyboard)
    }

    /**
     * Fields hold the values that toBundle writes for the fragment to read back; every setter
     * returns the builder so calls can be chained.
     */
    class Builder {
        private var title = ""
        private var text = ""
        private var textHint = ""
        private var actionCancelText = ""
        private var actionSaveText = ""
        /**
         * Defaults to true, so a screen is single-line unless setSingleLine(false) is called.
         */
        private var singleLine: Boolean = true
        private var maxLength: Int = -1
        /**
         * The default -1 matches no submitText branch, so the save button does nothing without
         * setAction.
         */
        private var action: Int = -1
        private var roomId = ""

        fun setRoomId(roomId: String): Builder {
            this.roomId = roomId
            return this
        }

        fun setSingleLine(singleLine: Boolean = true): Builder {
            this.singleLine = singleLine
            return this
        }

        fun setAction(action: Int): Builder {
            this.action = action
            return this
        }

        fun setMaxLength(maxLength: Int): Builder {
            this.maxLength = maxLength
            return this
        }

        fun setText2(text: String): Builder {
            this.text = text
            return this
        }

        fun setTextHint(textHint: String): Builder {
            this.textHint = textHint
            return this
        }

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        /**
         * Every key is always written, including the -1 and empty-string defaults, so the
         * fragment's getters receive stored values instead of their own fallbacks.
         */
        fun toBundle(): Bundle = Bundle().also {
            it.putString(TITLE, title)
            it.putString(TEXT, text)
            it.putString(TEXT_HINT, textHint)
            it.putString(ACTION_CANCEL_TEXT, actionCancelText)
            it.putString(ACTION_SAVE_TEXT, actionSaveText)
            it.putBoolean(SINGLE_LINE, singleLine)
            it.putInt(MAX_LENGTH, maxLength)
            it.putInt(ACTION, action)
            it.putString(ROOM_ID, roomId)
        }
    }

    companion object {
        /**
         * Builder and fragment share these keys, so renaming one changes both the writer and the
         * reader.
         */
        private const val TITLE = "TITLE"
        private const val MAX_LENGTH = "MAX_LENGTH"
        private const val TEXT = "TEXT"
        private const val TEXT_HINT = "TEXT_HINT"
        private const val SINGLE_LINE = "SINGLE_LINE"
        private const val ACTION_CANCEL_TEXT = "ACTION_CANCEL_TEXT"
        private const val ACTION_SAVE_TEXT = "ACTION_SAVE_TEXT"
        private const val ACTION = "ACTION"
        private const val ROOM_ID = "ROOM_ID"
        fun newBuilder(): Builder = Builder()
    }
}
