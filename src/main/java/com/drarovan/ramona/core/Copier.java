package com.drarovan.ramona.core;

public class Copier extends ObjectCopier {
}
