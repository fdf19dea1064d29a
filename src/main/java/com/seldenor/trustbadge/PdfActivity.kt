/*
 * Lets the user pick a PDF and returns its path to the calling activity as a result. After a 500
 * ms delay, onCreate puts a browse entry at index 0. It then walks the app's internal files
 * directory so each .pdf file becomes a further entry, and hands the list to PdfAdapter. A tap at
 * index 0 opens the system chooser for any file type, and a RESULT_OK reply is passed straight
 * back as this activity's result. Any other tap returns that entry's path under the extra
 * "Filepath".
 */
package com.seldenor.trustbadge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.response.StatusResponse
import com.seldenor.R
import com.seldenor.common.Constants
import com.seldenor.databinding.ActivityPdfBinding
import com.seldenor.ui.listeners.AdapterOnclickListener
import base.AppCompatBaseActivity
import java.io.File

class PdfActivity : AppCompatBaseActivity() {
    lateinit var mBinding: ActivityPdfBinding
    /**
     * getfile appends to this list and PdfAdapter reads it. Index 0 must stay the browse entry,
     * because both the adapter and mItemListener treat position 0 specially.
     */
    private val mAttachmentList: ArrayList<StatusResponse> = ArrayList()
    /**
     * This holds both the directories and the PDF files that getfile finds, but only PDFs get
     * entries in mAttachmentList.
     */
    private val fileList: ArrayList<File> = ArrayList()
    private val FILE_UPLOAD_REQUEST_CODE=112

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Constants.disableScreenshot(this)
        mBinding = DataBindingUtil.setContentView<ActivityPdfBinding>(this, R.layout.activity_pdf)
        // The delayed block runs on the main thread. The loader is shown first and hidden only at
        // the end of setAdapter, so the directory walk runs while it is visible.
        Handler().postDelayed({
            try{
                showProgressDialog()
                val pickerEntry = StatusResponse()
                pickerEntry.FILENAME = "Browse other docs"
                pickerEntry.FILEPATH = ""
                mAttachmentList.add(pickerEntry)

                getfile(File(filesDir.absolutePath))

                setAdapter()

            }catch (e:Exception){
                e.printStackTrace()
            }
        }, 500)
        mBinding.ibBack?.setOnClickListener { finish() }
    }

    private val mItemListener: AdapterOnclickListener = object : AdapterOnclickListener {
        override fun onClick(mPosition: Int) {
            // Position 0 is the "browse other docs" entry
            if(mPosition==0){
               var intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.setType("*/*")
                intent =  Intent.createChooser(intent, "Choose a file")
                startActivityForResult(intent, FILE_UPLOAD_REQUEST_CODE);

            }
            else{
                var intent = Intent()
                // This returns the absolute path of the tapped PDF, and the activity then closes.
                intent.putExtra("Filepath",mAttachmentList[mPosition].FILEPATH)
                setResult(RESULT_OK,intent)
                finish()
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FILE_UPLOAD_REQUEST_CODE && resultCode == RESULT_OK) {
           try{
               // The chooser's Intent is forwarded unchanged, so in this case the caller receives
               // the picked item in the Intent's data rather than a "Filepath" extra.
               setResult(RESULT_OK,data)
               finish()


           }catch (e:Exception){
               e.printStackTrace()
           }
        }
    }

    private fun setAdapter(){
        var adapter = PdfAdapter(this,mAttachmentList)
        var verticalGridLayoutManager = LinearLayoutManager(this,
            RecyclerView.VERTICAL, false)
        mBinding.pdfRecycleView?.layoutManager = verticalGridLayoutManager
        mBinding.pdfRecycleView?.adapter = adapter
        adapter.setOnclickListener(mItemListener)
        hideProgressDialog()
    }

    /**
     * The walk is depth-first: each directory is added to fileList and walked before its later
     * siblings. A file counts only if its name ends with lowercase ".pdf", so "A.PDF" is skipped.
     * The returned list is the shared field, so repeated calls keep appending to it.
     */
    fun getfile(dir: File): ArrayList<File> {
        try {
            // listFiles gives null for a path it cannot list. Assigning that to a non-null Array
            // throws, and the catch below then leaves that directory with no entries.
            val listFile: Array<File> = dir.listFiles()
            if (listFile.size > 0) {
                for (i in listFile.indices) {

                    if (listFile[i].isDirectory) {
                        fileList.add(listFile[i])
                        getfile(listFile[i])

                    } else {
                        if (listFile[i].getName().endsWith(".pdf")) {
                            fileList.add(listFile[i])

                           val doc = StatusResponse()
                            doc.FILENAME = listFile[i].name
                            doc.FILEPATH = listFile[i].absolutePath
                            mAttachmentList.add(doc)

                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return fileList
    }
    class PdfAdapter(private val mContext: Context, private val mModelList: List<StatusResponse>?) :
        RecyclerView.Adapter<PdfAdapter.MyViewHolder>() {

        private var mListener: AdapterOnclickListener? = null

        fun setOnclickListener(onClickListener: AdapterOnclickListener) {
            mListener = onClickListener
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.pdf_item, parent, false)
            return MyViewHolder(v)
        }


        override fun getItemCount(): Int {
            return mModelList?.size ?: 0
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            // PdfActivity always passes its non-null list, so the !! holds for the shown caller.
            val attachment = mModelList!!.get(position)
            holder.fileName.text = attachment.FILENAME
                // Row 0 is the browse entry and gets the menu icon, while every other row shows
                // the PDF icon.
                if(position==0)
                holder.fileicon.setBackgroundResource(R.drawable.ic_menu)
            else

            holder.fileicon.setBackgroundResource(R.drawable.pdf)

            holder.holder.setOnClickListener {
                mListener?.onClick(position)
            }

        }

        inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view){

            /**
             * Views are looked up once per holder, and each cast throws if the layout declares a
             * different view type.
             */
            val fileName: TextView = view.findViewById<View>(R.id.tvPdf) as AppCompatTextView
            val holder: LinearLayout = view.findViewById<View>(R.id.holder) as LinearLayout
            val fileicon: AppCompatImageView = view.findViewById<View>(R.id.icpdf) as AppCompatImageView


        }

        companion object {
            @JvmStatic
            fun handleItemClick(self: PdfAdapter, position: Int, view: View) {
                self.mListener?.onClick(position)
            }
        }

    }

    private fun hideProgressDialog() {
        mBinding.pbLoader.visibility = View.GONE
    }

    private fun showProgressDialog() {
        mBinding.pbLoader.visibility = View.VISIBLE
    }

    companion object {
        @JvmStatic
        fun onBackClick(self: PdfActivity, view: View) {
            self.finish()
        }
    }


}
