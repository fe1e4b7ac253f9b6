package com.drarovan.ramona.core;

public class Cloner extends ObjectCopier {
}
