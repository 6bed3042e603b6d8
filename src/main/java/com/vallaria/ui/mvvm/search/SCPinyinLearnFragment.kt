/*
 * Shows an on-screen letter and digit keyboard that builds a search string held in the searchKey
 * LiveData of MainLearnViewModel. Each button tap writes the current text plus one character to
 * searchKey, and the observer set up in initData copies the new value back into key, so the next
 * tap appends to it. Delete trims key and writes the result to searchKey. key is only a mirror of
 * searchKey, kept current by the observer and by delete.
 */
package com.vallaria.ui.mvvm.search

import cn.calmebex.yoyolib.R
import com.vallaria.ui.mvvm.learn.MainLearnViewModel
import com.vallaria.ui.mvvm.setting.LazyFragment
import com.vallaria.yoyobase.delegate.FragmentActivityViewModelDelegate
import com.vallaria.yoyobase.delegate.FragmentViewBindingDelegate
import com.vallaria.yoyobase.log.SLogUtils
import com.vallaria.yoyobase.utils.ext.empty
import com.vallaria.yoyobase.utils.ext.gone
import com.vallaria.yoyobase.utils.ext.setOnDebouncedClickListener
import cn.calmebex.yoyolib.databinding.SdkYoyolibFragmentSearchPinyinLearnBinding

class SCPinyinLearnFragment : LazyFragment(R.layout.sdk_yoyolib_fragment_search_pinyin_learn) {
    /**
     * View binding for the keyboard layout, reached through the delegate instead of a field set by
     * hand.
     */
    private val binding by FragmentViewBindingDelegate(SdkYoyolibFragmentSearchPinyinLearnBinding::class.java, this)
    /**
     * searchKey on this view model holds the typed text; this fragment writes it and also observes
     * it.
     */
    private val mainViewModel by FragmentActivityViewModelDelegate(MainLearnViewModel::class.java)
    /**
     * Starts empty. Appends read it, so it must stay in step with searchKey.
     */
    private var key: String = String.empty()
    /**
     * Listeners are registered first, then searchKey is observed.
     */
    override fun lazyInit() {
        initView()
        initData()
    }

    private fun initView() {
        binding.llNum.gone()
        // Every key button goes through generateInput with its own character; the debounced
        // listener stops one tap from being taken as several.
        binding.bt1.setOnDebouncedClickListener {
            generateInput("1")
        }
        binding.bt2.setOnDebouncedClickListener {
            generateInput("2")

        }
        binding.bt3.setOnDebouncedClickListener {
            generateInput("3")

        }
        binding.bt4.setOnDebouncedClickListener {
            generateInput("4")

        }
        binding.bt5.setOnDebouncedClickListener {
            generateInput("5")

        }
        binding.bt6.setOnDebouncedClickListener {
            generateInput("6")

        }
        binding.bt7.setOnDebouncedClickListener {
            generateInput("7")

        }
        binding.bt8.setOnDebouncedClickListener {
            generateInput("8")

        }
        binding.bt9.setOnDebouncedClickListener {
            generateInput("9")

        }
        binding.bt0.setOnDebouncedClickListener {
            generateInput("0")

        }

        binding.btq.setOnDebouncedClickListener {
            generateInput("q")

        }
        binding.btw.setOnDebouncedClickListener {
            generateInput("w")

        }
        binding.bte.setOnDebouncedClickListener {
            generateInput("e")

        }
        binding.btr.setOnDebouncedClickListener {
            generateInput("r")

        }
        binding.btt.setOnDebouncedClickListener {
            generateInput("t")

        }
        binding.bty.setOnDebouncedClickListener {
            generateInput("y")

        }
        binding.btu.setOnDebouncedClickListener {
            generateInput("u")
        }
        binding.bti.setOnDebouncedClickListener {
            generateInput("i")

        }
        binding.bto.setOnDebouncedClickListener {
            generateInput("o")

        }
        binding.btp.setOnDebouncedClickListener {
            generateInput("p")

        }


        binding.bta.setOnDebouncedClickListener {
            generateInput("a")

        }
        binding.bts.setOnDebouncedClickListener {
            generateInput("s")

        }
        binding.btd.setOnDebouncedClickListener {
            generateInput("d")

        }
        binding.btf.setOnDebouncedClickListener {
            generateInput("f")

        }
        binding.btg.setOnDebouncedClickListener {
            generateInput("g")

        }
        binding.bth.setOnDebouncedClickListener {
            generateInput("h")

        }
        binding.btj.setOnDebouncedClickListener {
            generateInput("j")

        }
        binding.btk.setOnDebouncedClickListener {
            generateInput("k")

        }
        binding.btl.setOnDebouncedClickListener {
            generateInput("l")
        }

        binding.btz.setOnDebouncedClickListener {
            generateInput("z")

        }
        binding.btx.setOnDebouncedClickListener {
            generateInput("x")

        }
        binding.btc.setOnDebouncedClickListener {
            generateInput("c")

        }
        binding.btv.setOnDebouncedClickListener {
            generateInput("v")

        }
        binding.btb.setOnDebouncedClickListener {
            generateInput("b")

        }
        binding.btn.setOnDebouncedClickListener {
            generateInput("n")

        }
        binding.btm.setOnDebouncedClickListener {
            generateInput("m")

        }

        // Drops the last character: "zh" gives "z", "z" gives the empty string, and an empty key
        // stays empty because length 0 is not above 1.
        binding.btDel.setOnDebouncedClickListener {
            key = if (key.length > 1) key.substring(0, key.length - 1)
            else String.empty()
            // The observer then receives this value and sets key to it again, which leaves it
            // unchanged.
            mainViewModel.searchKey.value = key
        }


    }
    private fun initData() {
        // The fragment is the lifecycle owner. A null value is ignored, so key keeps its previous
        // text.
        mainViewModel.searchKey.observe(this) {
            if (it != null) {
                setInput(it)
            }
        }
    }



    /**
     * The only place the observed value enters key; the value is also logged.
     */
    private fun setInput(input: String) {
        key = input
        SLogUtils.e("搜索>>input = $input")

    }
    /**
     * Does not change key itself: with key "zh" and content "a" it writes "zha", and key becomes
     * "zha" only when the observer runs.
     */
    private fun generateInput(content: String){
        mainViewModel.searchKey.value = key + content
    }


}
