package com.lanvotix.app.bean;

import java.io.Serializable;

/**
 * ShipsBean.traceList 的元素。ShipsBean 会放进 Intent，所以必须可序列化；没有代码读取它的字段。
 */
public class TraceBean implements Serializable {
}
