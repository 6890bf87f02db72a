// Stand-in for the cut-out screen: cutting the subject out is no served package, so it saves the
// picture as it is, like the image editor's stand-in.
package com.api.common.koutu

import com.xinlan.imageeditlibrary.editimage.EditImageActivity

class KoutuActivity : EditImageActivity()
