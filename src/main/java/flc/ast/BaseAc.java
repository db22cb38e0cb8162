/*
 * Builds each screen on a layout id plus a view binding object that it creates by reflection, then
 * hands control to the subclass hooks. The binding is created only after setContentView, so its
 * findViewById calls see the inflated views, and initView() and initData() may use mDataBinding.
 * Clicks from views and from BaseQuickAdapter lists come in through the interface methods and are
 * passed on to the two callbacks, which do nothing unless a subclass overrides them.
 */
package flc.ast;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.lang.reflect.ParameterizedType;

/**
 * Shows the layout that onCreate() returns, binds it into T, then runs initView() and initData().
 */
public abstract class BaseAc<T> extends AppCompatActivity implements View.OnClickListener, OnItemClickListener {
    protected T mDataBinding;
    protected Context mContext;

    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(onCreate());
        try {
            // T is read from the type argument of the direct superclass, so a screen must extend
            // BaseAc<SomeBinding> with a concrete class. A deeper subclass or a type variable
            // there makes the cast or the index fail. The binding class needs a public constructor
            // that takes a View, as the databinding classes here have.
            mDataBinding = ((Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0])
                    .getConstructor(View.class).newInstance(findViewById(android.R.id.content));
        } catch (ReflectiveOperationException e) {
            // A binding class without that constructor ends the activity's creation here, before
            // initView() runs.
            throw new IllegalStateException(e);
        }
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void onClickCallback(View view) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }
}
