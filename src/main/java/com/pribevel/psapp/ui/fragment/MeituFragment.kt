/*
 * Shows a three-column grid of nine tools plus four shortcut images, and routes each one through
 * image selection into an editing flow. Single-image tools copy the first chosen image into
 * filesDir/ps/temp.jpg and open the injected editor in a given ImageEditMode. Multi-image
 * selection opens StitchActivity with every image path. Results come back two ways: the two
 * activity-result launchers call saveToDB with cut = true, and the editor's legacy request code
 * reaches onActivityResult, which uses cut = false. Every result ends in saveToDBWork.
 */
package com.pribevel.psapp.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.api.common.categories.copy
import com.api.common.categories.launch
import com.api.common.categories.toFile
import com.api.common.dialog.ProgressDialog
import com.api.common.imageselector.module.CommonImageSelector
import com.api.common.ui.CommonUIRes
import com.api.common.util.IdUtils
import com.api.common.zjz.module.Zjz
import com.pribevel.psapp.R
import com.pribevel.psapp.databinding.FragmentMeituBinding
import com.pribevel.psapp.module.ImageEdit
import com.pribevel.psapp.module.ImageEditMode
import com.pribevel.psapp.ui.activity.StitchActivity
import com.pribevel.psapp.ui.adapter.MainToolAdapter
import com.pribevel.psapp.ui.viewmodel.PsAlbumViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class MeituFragment : ViewBindingFragment<FragmentMeituBinding>() {

    val psAlbumViewModel: PsAlbumViewModel by viewModels()

    @Inject
    lateinit var imageSelector: CommonImageSelector

    @Inject
    lateinit var imageEdit: ImageEdit

    @Inject
    lateinit var progressDialog: ProgressDialog

    @Inject
    lateinit var zjz: Zjz

    val adapter: MainToolAdapter by lazy { MainToolAdapter() }

    /**
     * Built lazily so the lambdas can call the fragment's methods. The order here fixes each
     * tool's grid position, which the click listener uses as an index.
     */
    val tools: List<MainTool> by lazy {
        mutableListOf<MainTool>().apply {
            add(MainTool(CommonUIRes.ic_tietu, "贴图") { tietu() })
            add(MainTool(CommonUIRes.ic_lvjing, "滤镜") { lvjing() })
            add(MainTool(CommonUIRes.ic_caijian, "裁剪") { caijian() })
            add(MainTool(CommonUIRes.ic_zimu, "字幕") { zimu() })
            add(MainTool(CommonUIRes.ic_mopi, "磨皮") { mopi() })
            add(MainTool(CommonUIRes.ic_meiyan, "美颜") { meiyan() })
            add(MainTool(CommonUIRes.ic_xuanzhuan, "旋转") { xuanzhuan() })
            add(MainTool(CommonUIRes.ic_mashaike, "马赛克") { mashaike() })
            add(MainTool(CommonUIRes.ic_zjz, "证件") { zjz() })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.recycler.adapter = adapter
        // Three columns turn the nine tools into three rows.
        binding.recycler.layoutManager = GridLayoutManager(context, 3)
        adapter.setList(tools)
        adapter.addChildClickViewIds(R.id.ll_root)
        // Clicks are caught on each item's ll_root child and mapped back to tools by adapter
        // position. getOrNull turns an out-of-range position into a no-op.
        adapter.setOnItemChildClickListener { _, _, position -> tools.getOrNull(position)?.action?.invoke() }

        binding.ivTupianHecheng.setOnClickListener {
            // Up to nine images may be chosen here, and MODE_PINJIE sends them to StitchActivity
            // rather than the editor.
            selectAndEdit(maxNumber = 9, ImageEditMode.MODE_PINJIE)
        }

        binding.ivTupianMeihua.setOnClickListener {
            selectAndEdit(maxNumber = 1, ImageEditMode.MODE_NONE)
        }

        binding.ivZuimeiZjz.setOnClickListener {
            zjz()
        }

        binding.ivKoutu.setOnClickListener {
            koutu()
        }
    }

    /**
     * This is registered as a property initializer, so registration happens while the fragment is
     * constructed, before it starts, as the Activity Result API requires.
     */
    val koutuLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let {
                    saveToDB(it, true)
                }
            }
        }

    /**
     * cut is true for results from the two launchers and false only for the editor result handled
     * in onActivityResult.
     */
    private fun saveToDB(data: Intent, cut: Boolean = false) {
        launch {
            saveToDBWork(data, cut, this@MeituFragment)
        }
    }

    private fun zjz() {
        zjz.startZjzActivity()
    }

    private fun koutu() {
        // The default limit of one image applies, and the list is passed to koutuWork unchecked,
        // even when it is empty.
        selectImage {
            launch {
                koutuWork(this@MeituFragment, it)
            }
        }
    }

    private fun mashaike() {
        selectAndEdit(maxNumber = 1, ImageEditMode.MODE_FILTER)
    }

    private fun xuanzhuan() {
        selectAndEdit(maxNumber = 1, ImageEditMode.MODE_ROTATE)
    }

    private fun meiyan() {
        selectAndEdit(maxNumber = 1, ImageEditMode.MODE_BEAUTY)
    }

    private fun mopi() {
        selectAndEdit(maxNumber = 1, ImageEditMode.MODE_BEAUTY)
    }

    private fun zimu() {
        selectAndEdit(maxNumber = 1, ImageEditMode.MODE_TEXT)
    }

    private fun caijian() {
        selectAndEdit(maxNumber = 1, ImageEditMode.MODE_CROP)
    }

    private fun lvjing() {
        selectAndEdit(maxNumber = 1, ImageEditMode.MODE_FILTER)
    }

    private fun tietu() {
        selectAndEdit(maxNumber = 1, ImageEditMode.MODE_STICKERS)
    }

    private fun selectImage(maxNumber: Int = 1, action: (List<Uri>) -> Unit) {
        imageSelector.selectImage(this, maxNumber) { action(it) }
    }

    private fun selectAndEdit(maxNumber: Int, mode: ImageEditMode) {
        selectImage(maxNumber) {
            // An empty selection, such as a cancelled picker, does nothing.
            if (it.isNotEmpty()) {
                // The timestamp gives each edit its own output name, ps<millis>.jpg, while the
                // input copy always overwrites temp.jpg.
                val time = System.currentTimeMillis()
                val tempDir = File(requireContext().filesDir, "ps")
                if (!tempDir.exists()) {
                    tempDir.mkdir()
                }
                val tempPath = tempDir.absolutePath + File.separator + "temp.jpg"
                // Only the first chosen image is copied. In stitch mode the full selection goes
                // separately in extra_inpath_list.
                copy(
                    requireContext(), it.first(), tempPath.toFile()
                )
                val editPath = tempDir.absolutePath + File.separator +
                        "ps" + time + ".jpg"
                if (ImageEditMode.MODE_PINJIE == mode) {//拼接时的文件path可以比较多
                    val list = ArrayList<String>()
                    val intent = Intent(requireActivity(), StitchActivity::class.java).apply {
                        putExtra("file_path", tempPath)
                        putExtra("extra_output", editPath)
                    }
                    it.forEach { uri ->
                        val path = getPath(requireActivity(), uri)
                        // An empty result means no cursor or no DATA value was found, so the raw
                        // URI path is used instead.
                        if (path.isNotEmpty()) {
                            list.add(path)
                        } else {
                            list.add(uri.path.toString())
                        }
                    }
                    intent.putExtra("extra_inpath_list", list)
                    pinjieLauncher.launch(intent)
                } else {
                    // The request code is derived from the companion key, so onActivityResult must
                    // derive it the same way to match the result.
                    imageEdit.startEditActivity(
                        tempPath, editPath, IdUtils.requestCode(
                            request_code_ps_meitufragment_image_selector
                        ), mode
                    )
                }
            }
        }
    }

    val pinjieLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                saveToDB(it, true)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both an OK result and the matching code are needed. Cancelled edits and other requests
        // are ignored.
        if (resultCode == Activity.RESULT_OK
            && requestCode == IdUtils.requestCode(request_code_ps_meitufragment_image_selector)
        ) {
            data?.let {
                saveToDB(it)
            }
        }
    }

    private fun getPath(context: Context, uri: Uri): String {
        var path = ""
        // All columns of the URI are queried. A null cursor means there is nothing to read, so an
        // empty string comes back at once.
        val cursor = context.contentResolver.query(uri, null, null, null,
            null) ?: return ""
        if (cursor.moveToFirst()) {
            try {
                // If the DATA column is absent, getColumnIndex gives -1 and getString throws. The
                // catch leaves path empty.
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The cursor is closed after the try, so this runs whether or not the read succeeded.
        cursor.close()
        return path
    }

    companion object {
        /**
         * This string is only a key. IdUtils.requestCode turns it into the integer request code
         * used by both the editor launch and onActivityResult.
         */
        val request_code_ps_meitufragment_image_selector =
            "ps.MeituFragment.image.selector"
    }
}
