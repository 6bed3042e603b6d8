/*
 * Spinner of plain strings using the platform's standard item layouts, with a listener that
 * receives only the selected position.
 */
package com.vallaria.ui.view.spinner

import android.content.Context
import android.support.v7.widget.AppCompatSpinner
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

/**
 * 文字下拉选择框，选中时回调位置
 */
class YoyoSpinner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatSpinner(context, attrs) {

    fun setData(items: Array<String>) {
        // Each call replaces the adapter, so the selection follows the new list.
        adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, items).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        // Registering replaces any earlier listener on the spinner; clearing the selection is
        // ignored.
        super.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                listener.onItemSelected(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })
    }

    interface OnItemSelectedListener {
        fun onItemSelected(position: Int)
    }
}
