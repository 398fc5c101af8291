/*
 * A ProgressDialog whose content is replaced by the tip_dialog layout, with a title, scrollable
 * text, an OK button and a cancel button with a divider. The views are created in onCreate, so the
 * getters return null and showCancel_btn fails until show() has run. Callers attach their own OK
 * action and choose whether to reveal cancel. A blank title hides the title view. Spanned content
 * is shown as given, otherwise plain content is trimmed, or a placeholder appears when it is
 * blank.
 */
package com.velvolix.ruida.Utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.velvolix.ruida.R;

public class TextProgressDialog extends ProgressDialog {

    private String content;
    /**
     * Set only by the Spanned constructor; when non-null it takes priority over content in
     * initData().
     */
    private Spanned html_content;
    private String title;

    private TextView title_view;
    private TextView content_view;
    private Button ok_button;
    private Button cancel_button;
    private View line;

    public TextProgressDialog(Context context,String title,String content) {
        super(context);
        this.title = title;
        this.content = content;
        // Touches outside the dialog do not dismiss it; the back key still can, unless the caller
        // calls setCancelable(false).
        setCanceledOnTouchOutside(false);
    }
    public TextProgressDialog(Context context,String title,Spanned content) {
        super(context);
        this.title = title;
        this.html_content = content;
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must come first because initData writes into the views it looks up.
        initView();
        initData();
    }

    private void initData() {
        if(this.title==null||"".equals(this.title.trim())){
            title_view.setVisibility(View.GONE);
        }else title_view.setText(this.title.trim());
        if(html_content!=null){
            content_view.setText(html_content);
        }else{
            if(this.content==null||"".equals(this.content.trim())){
                content_view.setText("无内容");
            }else content_view.setText(this.content.trim());
        }
    }

    private void initView() {
        setContentView(R.layout.tip_dialog);

        title_view=(TextView) findViewById(R.id.tipTitle);
        content_view=(TextView) findViewById(R.id.tipContent);
        // Lets long text scroll inside the TextView instead of stretching the dialog.
        content_view.setMovementMethod(ScrollingMovementMethod.getInstance());
        ok_button=(Button) findViewById(R.id.tipOk);
        cancel_button=(Button) findViewById(R.id.tipCancel);
        // The cancel button only dismisses the dialog; it runs no other action.
        cancel_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Divider between the two buttons, shown and hidden together with the cancel button.
        line=findViewById(R.id.btn_line);
    }

    public TextView getTitle_view() {
        return title_view;
    }

    public TextView getContent_view() {
        return content_view;
    }

    public Button getOk_button() {
        return ok_button;
    }

    public Button getCancel_button() {
        return cancel_button;
    }
    /**
     * Must be called after show(), since the buttons are null before onCreate.
     */
    public void showCancel_btn(){
        cancel_button.setVisibility(View.VISIBLE);
        line.setVisibility(View.VISIBLE);
    }
    public void hideCancel_btn(){
        cancel_button.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
    }
}
