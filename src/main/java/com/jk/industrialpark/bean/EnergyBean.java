package com.jk.industrialpark.bean;

/**
 * Element type of the energy list endpoint; no caller reads any of its fields.
 */
public class EnergyBean {
}
