/*
 * Shows the images whose paths arrive in the launching intent as a vertical list, and saves that
 * list as a single PNG. The intent must carry the original path, an output path and the input path
 * list, and each missing extra calls finish(). Tapping the title's right button shows progress,
 * renders the list into one bitmap, and writes it to the output path. It then passes that path to
 * FileUtil.ablumUpdate and returns both paths to the caller with RESULT_OK.
 */
package com.pribevel.psapp.ui.activity

import android.app.Activity
import android.graphics.Bitmap
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.api.common.await
import com.api.common.categories.launch
import com.api.common.categories.showBack
import com.api.common.categories.toast
import com.api.common.dialog.ProgressDialog
import com.xinlan.imageeditlibrary.editimage.utils.FileUtil
import com.blankj.utilcode.util.ImageUtils
import com.pribevel.psapp.databinding.ActivityVerticalStitchingBinding
import com.pribevel.psapp.ui.adapter.RecyclerViewAdapter
import com.pribevel.psapp.util.ImageSaveUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.FileOutputStream
import javax.inject.Inject

/**
 * 拼接
 */
@AndroidEntryPoint
class StitchActivity : BaseActivity<ActivityVerticalStitchingBinding>() {

    private var adapter: RecyclerViewAdapter? = null
    var oriFilePath: String = ""//原文件路径
    var filePath: String = ""
    /**
     * The PNG is written to this path, and it is also returned to the caller as "extra_output".
     */
    var saveFilePath: String = ""
    /**
     * The order of these paths is the top-to-bottom order of images in the list and in the saved
     * picture.
     */
    var pathList = arrayListOf<String>()
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle("图片合成")

        binding.tvTitleRight.setOnClickListener {
            saveToAlbum()
        }
        showBack()
        val stringExtra = intent.getStringExtra("file_path")
        // finish() does not end initView, so the remaining steps still run.
        if (stringExtra == null) {
            finish()
        } else {
            launch {
                // This is assigned inside launch rather than directly, so it may not be set yet
                // when the next line runs.
                oriFilePath = stringExtra
            }

        }
        val outPath = intent.getStringExtra("extra_output")
        if (outPath == null) {
            finish()
        } else {
            saveFilePath = outPath
        }
        val tmp = intent
            .getStringArrayListExtra("extra_inpath_list")
        if (tmp == null) {
            finish()
        } else {
            pathList = tmp
        }
        Log.e("ddd", "" + pathList.size)
        adapter = RecyclerViewAdapter(pathList)
        binding.recyclerview.adapter = adapter
        // The default LinearLayoutManager is vertical, so images stack one below another.
        binding.recyclerview.layoutManager = LinearLayoutManager(context)


    }

    private fun initEvent() {

    }

    private fun initData() {


    }

    /**
     * Hilt supplies this instance, and it is shown for the duration of the save.
     */
    @Inject
    lateinit var progressDialog: ProgressDialog
    private fun saveToAlbum() {
        launch {
            progressDialog.show("正在保存")
            await {
                // The result is dereferenced with !! on the next line, so a null image throws
                // inside the await block.
                val longImg = ImageSaveUtils.getVerticalRecyclerView(this@StitchActivity, binding.recyclerview)
                val fos = FileOutputStream(saveFilePath)
                // Scaling to the same width and height gives a copy of the same size, and passing
                // true recycles longImg.
                val bitmap = ImageUtils.scale(longImg, longImg!!.width, longImg.height, true)
                // PNG is lossless, so the quality value 100 has no effect here.
                bitmap?.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.close()
            }
            // The result reuses the input extra keys, so the caller reads both paths back under
            // the names it sent.
            val returnData = Intent()
            returnData.putExtra("file_path", oriFilePath)
            returnData.putExtra("extra_output", saveFilePath)

            FileUtil.ablumUpdate(context, saveFilePath)
            progressDialog.dismiss()
            toast("已保存到系统相册")
            // The result is set before finish() so that the caller receives it.
            setResult(Activity.RESULT_OK, returnData)
            finish()
        }
    }

}
