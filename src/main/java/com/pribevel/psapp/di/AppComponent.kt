package com.pribevel.psapp.di

import com.api.common.dialog.ProgressDialog
import com.api.common.imageselector.module.CommonImageSelector
import com.api.common.zjz.module.Zjz
import com.pribevel.psapp.module.ImageEdit
import com.pribevel.psapp.ui.activity.StitchActivity
import com.pribevel.psapp.ui.activity.StitchActivity_GeneratedInjector
import com.pribevel.psapp.ui.activity.StitchActivity_MembersInjector
import com.pribevel.psapp.ui.fragment.MeituFragment

/**
 * Fills the @Inject fields of the @AndroidEntryPoint classes in place of Hilt's generated component.
 */
object AppComponent : StitchActivity_GeneratedInjector {

    fun inject(target: Any) {
        when (target) {
            is StitchActivity -> injectStitchActivity(target)
            is MeituFragment -> injectMeituFragment(target)
        }
    }

    override fun injectStitchActivity(activity: StitchActivity) =
        StitchActivity_MembersInjector.create { ProgressDialog(activity) }.injectMembers(activity)

    fun injectMeituFragment(fragment: MeituFragment) {
        fragment.imageSelector = CommonImageSelector()
        fragment.imageEdit = ImageEdit(fragment)
        fragment.progressDialog = ProgressDialog(fragment.requireContext())
        fragment.zjz = Zjz(fragment.requireContext())
    }
}
