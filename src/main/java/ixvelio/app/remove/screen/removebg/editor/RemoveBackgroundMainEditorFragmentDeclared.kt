package ixvelio.app.remove.screen.removebg.editor

import androidx.fragment.app.Fragment
import databinding.FragmentRemoveBackgroundEditorBinding

/**
 * TODO(#5): stands for RemoveBackgroundMainEditorFragment.kt (still pending) with what
 * ActivityResultHandler uses. Delete when that file compiles.
 */
class RemoveBackgroundMainEditorFragment : Fragment() {
    @JvmField
    var binding: FragmentRemoveBackgroundEditorBinding? = null

    /** TODO(#5): the editor is ready again after the premium screen: saving goes on. */
    fun onEditorRefreshed() {}
}
