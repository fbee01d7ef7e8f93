package ixvelio.app.remove.screen.profilephoto

import android.graphics.Bitmap

import okhttp3.MultipartBody.Part

/**
 * Nothing is sent until the lambda is invoked. Null means no processed bitmap.
 */
typealias ProfilePhotoSaveAction = suspend () -> Bitmap?

/** Request that sends [part] to the profile photo service. */
fun ProfilePhotoViewModel.profilePhotoSaveAction(part: Part): ProfilePhotoSaveAction =
    { profilePhotoService.process(part) }
