package com.ralvanix.meeting;

/**
 * Empty placeholder class for data binding.
 */
public class DataBindingTriggerClass {
}
