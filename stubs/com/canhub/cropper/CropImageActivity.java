// Stand-in for the canhub image cropper's CropImageActivity (the library is not served here): a plain screen; the code only sets its result and finishes it.
package com.canhub.cropper;

import androidx.appcompat.app.AppCompatActivity;

public class CropImageActivity extends AppCompatActivity {
}
