package com.jk.industrialpark.base;

/**
 * MVP 视图标记接口
 */
public interface BaseView {
}
