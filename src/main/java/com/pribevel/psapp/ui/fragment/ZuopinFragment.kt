package com.pribevel.psapp.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.pribevel.psapp.databinding.FragmentZuopinBinding
import com.pribevel.psapp.ui.adapter.RecyclerViewAdapter
import com.pribevel.psapp.ui.viewmodel.PsAlbumViewModel

/**
 * 作品: the saved works as pictures, read again each time the page is shown.
 */
class ZuopinFragment : ViewBindingFragment<FragmentZuopinBinding>() {

    val psAlbumViewModel: PsAlbumViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.recycler.layoutManager = GridLayoutManager(context, 3)
    }

    override fun onResume() {
        super.onResume()
        binding.recycler.adapter = RecyclerViewAdapter(psAlbumViewModel.works())
    }
}
