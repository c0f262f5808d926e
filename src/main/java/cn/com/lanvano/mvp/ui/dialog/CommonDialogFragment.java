/*
 * General message dialog, shown centred, with a title, content and either a sure/cancel pair or
 * one single button. Texts come from two places: the arguments bundle filled by the longer
 * showDialog overloads and read in onCreate, and chained setters that return this. bindView runs
 * after the scheduled show and after ButterKnife fills the fields, then applies whatever is set at
 * that point. Each button click runs its optional listener and always dismisses the dialog.
 */
package cn.com.lanvano.mvp.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.lanvano.R;

public class CommonDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    private String title;
    private String content;
    private SpannableString titleSpannableString;
    private SpannableString contentSpannableString;
    private String surelStr;
    private String cancelStr;
    private String singleStr;
    /**
     * Back-key cancel switch, set with setCancel and returned by the getCancelable override.
     * Outside taps never close this dialog because isCancel is false.
     */
    private boolean cancelable=true;

    private View.OnClickListener sureClickListener;
    private View.OnClickListener cancelClickListener;
    private View.OnClickListener singleClickListener;

    /**
     * This overload sets no arguments, so every text comes from the setters chained on the
     * returned instance.
     */
    public static CommonDialogFragment showDialog(FragmentActivity activity){
        CommonDialogFragment dialog=new CommonDialogFragment();
        dialog.show(activity.getSupportFragmentManager(),"CommonDialogFragment");
        return dialog;
    }

    public static CommonDialogFragment showDialog(FragmentActivity activity,String title){
        return showDialog(activity,title,null);
    }

    public static CommonDialogFragment showDialog(FragmentActivity activity, String title, String content){
        return showDialog(activity,title,content,null,null);
    }

    /**
     * The texts are stored as arguments, so onCreate reads them again when the fragment is
     * recreated.
     */
    public static CommonDialogFragment showDialog(FragmentActivity activity, String title, String content, String surelStr, String cancelStr){
        CommonDialogFragment dialog=new CommonDialogFragment();
        Bundle args=new Bundle();
        args.putString("title",title);
        args.putString("content",content);
        args.putString("sure_str",surelStr);
        args.putString("cancel_str",cancelStr);
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(),"CommonDialogFragment");
        return dialog;
    }

    @Override
    protected boolean isCancel() {
        return false;
    }

    @Override
    protected boolean getCancelable(){
        return cancelable;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_common;
    }

    @Override
    public void bindView(View view) {
        setLocation(Gravity.CENTER);
        // A SpannableString set through setTitle wins over the plain title, and an empty plain
        // title leaves the layout's own text.
        if(titleSpannableString!=null){
            tvTitle.setText(titleSpannableString);
        }else {
            if(!TextUtils.isEmpty(title)){
                tvTitle.setText(title);
            }
        }
        if(contentSpannableString!=null){
            tvContent.setText(contentSpannableString);
            //使链接可点击，并去掉点击时的高亮背景色
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvContent.setHighlightColor(getResources().getColor(android.R.color.transparent));
        }else {
            if(!TextUtils.isEmpty(content)){
                tvContent.setText(content);
            }
        }

        if(!TextUtils.isEmpty(surelStr)){
            btnSure.setText(surelStr);
        }
        if(!TextUtils.isEmpty(cancelStr)){
            btnCancel.setText(cancelStr);
        }
        // A non-empty singleStr switches to one-button mode, hiding sure and cancel whatever their
        // texts.
        if(!TextUtils.isEmpty(singleStr)){
            btnSingle.setVisibility(View.VISIBLE);
            btnCancel.setVisibility(View.GONE);
            btnSure.setVisibility(View.GONE);
            btnSingle.setText(singleStr);
        }else {
            btnSingle.setVisibility(View.GONE);
        }

        tvTitle.setVisibility(titleVisible);
        // Any content visibility other than VISIBLE also hides line2, while titleVisible is
        // applied as given.
        if(contentVisible!=View.VISIBLE){
            line2.setVisibility(View.GONE);
        }
        tvContent.setVisibility(contentVisible);
    }

    /**
     * Filled by ButterKnife.bind in BaseDialogFragment.onCreateView before bindView runs, and null
     * before that.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_single)
    Button btnSingle;
    @BindView(R.id.line2)
    View line2;

    /**
     * These values go straight to setVisibility, so they take View.VISIBLE, INVISIBLE or GONE.
     */
    private int titleVisible=View.VISIBLE;
    private int contentVisible=View.VISIBLE;

    @OnClick({R.id.btn_sure,R.id.btn_cancel,R.id.btn_single})
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_sure:
                if(sureClickListener!=null){
                    sureClickListener.onClick(view);
                }
                break;
            case R.id.btn_cancel:
                if(cancelClickListener!=null){
                    cancelClickListener.onClick(view);
                }
                break;

            case R.id.btn_single:
                if(singleClickListener!=null){
                    singleClickListener.onClick(view);
                }
                break;

        }
        // This runs after whichever listener fired, so the dialog closes even when no listener is
        // set.
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle=getArguments();
        // When arguments exist, these four fields are overwritten, nulls included. So a setTitle,
        // setContent, setSurelStr or setCancelStr call made before onCreate, such as right after a
        // showDialog with arguments, is replaced. Spannable, single-button, visibility, listener
        // and cancel settings are untouched.
        if(bundle!=null){
            title=bundle.getString("title");
            content=bundle.getString("content");
            surelStr=bundle.getString("sure_str");
            cancelStr=bundle.getString("cancel_str");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void setStyle(){
        setStyle(1, R.style.SimpleDialogStyle);//STYLE_NO_TITLE
    }

    public View.OnClickListener getSureClickListener() {
        return sureClickListener;
    }

    /**
     * Setters only store values; a change made after bindView has run does not reach the shown
     * views.
     */
    public CommonDialogFragment setSureClickListener(View.OnClickListener sureClickListener) {
        this.sureClickListener = sureClickListener;
        return this;
    }

    public View.OnClickListener getCancelClickListener() {
        return cancelClickListener;
    }

    public CommonDialogFragment setCancelClickListener(View.OnClickListener cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
        return this;
    }

    public CommonDialogFragment setSurelStr(String surelStr) {
        this.surelStr = surelStr;
        return this;
    }

    public CommonDialogFragment setCancelStr(String cancelStr) {
        this.cancelStr = cancelStr;
        return this;
    }
    public CommonDialogFragment setSingleStr(String singleStr) {
        this.singleStr = singleStr;
        return this;
    }

    public CommonDialogFragment setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommonDialogFragment setTitle(SpannableString titleSpannableString) {
        this.titleSpannableString = titleSpannableString;
        return this;
    }


    public CommonDialogFragment setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * Content given as a SpannableString gets clickable links in bindView, unlike plain content.
     */
    public CommonDialogFragment setContent(SpannableString contentSpannableString) {
        this.contentSpannableString = contentSpannableString;
        return this;
    }
    /**
     * This controls only the back key; outside taps stay blocked.
     */
    public CommonDialogFragment setCancel(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /**
     * Null until the view has been bound.
     */
    public Button getBtnSure() {
        return btnSure;
    }


    public CommonDialogFragment setSingleClickListener(View.OnClickListener singleClickListener) {
        this.singleClickListener = singleClickListener;
        return this;
    }

    public CommonDialogFragment setTitleVisible(int titleVisible) {
        this.titleVisible = titleVisible;
        return this;
    }

    public CommonDialogFragment setContentVisible(int contentVisible) {
        this.contentVisible = contentVisible;
        return this;
    }
}
